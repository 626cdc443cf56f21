/*
 * Describes one follow-list row as an int follow flag and a nested user summary, each with a
 * direct getter and setter; the flag reads 0 and the user null until set.
 */
package com.ralnorio.shengchat.network.modle.bean.user;

/**
 * 基础数据封装
 */
public class BeanFollowList {
    public int is_follow;
    public BeanFollowListUser user;

    public int getIs_follow() {
        return is_follow;
    }

    public BeanFollowListUser getUser() {
        return user;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setUser(BeanFollowListUser user) {
        this.user = user;
    }
}
