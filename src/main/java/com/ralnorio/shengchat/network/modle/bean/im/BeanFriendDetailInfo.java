/*
 * Holds the chat partner's id, name, avatar and follow state as received, read through getters
 * only; is_follow reads 0 when it is absent.
 */
package com.ralnorio.shengchat.network.modle.bean.im;

/**
 * 聊天对象的资料
 */
public class BeanFriendDetailInfo {
    public String id;
    public String display_name;
    public String avatar;
    /**
     * 关注状态
     */
    public int is_follow;

    public String getId() {
        return id;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIs_follow() {
        return is_follow;
    }
}
