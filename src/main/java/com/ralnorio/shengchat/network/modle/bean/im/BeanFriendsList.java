/*
 * Holds one friend row. The id, names and avatar stay as received, while is_follow and select have
 * setters, so a row can reflect a follow change and its pick state when members are chosen for a
 * new group.
 */
package com.ralnorio.shengchat.network.modle.bean.im;

/**
 * 好友（互相关注的人）
 */
public class BeanFriendsList {
    public String follower_id;
    public String display_name;
    /**
     * 备注，没有时为空串
     */
    public String remark;
    public String avatar_url;
    /**
     * 关注状态
     */
    public int is_follow;
    /**
     * 发起群聊时是否选中（本地状态）
     */
    public boolean select;

    public String getFollower_id() {
        return follower_id;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * select starts false, so a fresh list begins with no one picked.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
