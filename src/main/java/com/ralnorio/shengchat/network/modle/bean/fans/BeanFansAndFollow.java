/*
 * Holds one user of a grouped fans or follow list. Only is_follow has a setter, so a row can
 * reflect a follow or unfollow in place while follow_id, name, remark and avatar stay as received.
 */
package com.ralnorio.shengchat.network.modle.bean.fans;

/**
 * 按首字母分组的粉丝 / 关注列表中的一个用户
 */
public class BeanFansAndFollow {
    public String follow_id;
    public String display_name;
    /**
     * 备注，没有时为空串
     */
    public String remark;
    public String avatar;
    /**
     * 关注状态
     */
    public int is_follow;

    public String getFollow_id() {
        return follow_id;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
