/*
 * User card shared by the follow, fan and blacklist rows and nested inside BeanFriendsInvite; all
 * four fields are strings with getters.
 */
package com.ralnorio.shengchat.network.modle.bean.user;

/**
 * 关注 / 粉丝 / 黑名单列表里的用户信息
 */
public class BeanFollowListUser {
    public String id;
    public String avatar;
    public String display_name;
    public String bio;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getBio() {
        return bio;
    }
}
