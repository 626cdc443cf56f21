package com.ralnorio.shengchat.network.modle.bean.im;

/**
 * 通过 id 换取的好友 id
 */
public class BeanFriendInfo {
    public String friend_id;

    public String getFriend_id() {
        return friend_id;
    }
}
