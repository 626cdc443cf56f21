/*
 * Holds a single int follower count, 0 until set, with one getter and one setter.
 */
package com.ralnorio.shengchat.network.modle.bean.user;

/**
 * 获取未读消息数量
 */
public class BeanUnReadFriendsInvite {
    public int follower;

    public int getFollower() {
        return follower;
    }

    public void setFollower(int follower) {
        this.follower = follower;
    }
}
