/*
 * Unread counters with one int per kind and plain getters; a kind the response leaves out reads 0,
 * not null.
 */
package com.ralnorio.shengchat.network.modle.bean.mine;

/**
 * 未读消息数：系统通知、点赞、评论、新粉丝
 */
public class BeanNoticeCount {
    public int system;
    public int like;
    public int comment;
    public int follower;

    public int getSystem() {
        return system;
    }

    public int getLike() {
        return like;
    }

    public int getComment() {
        return comment;
    }

    public int getFollower() {
        return follower;
    }
}
