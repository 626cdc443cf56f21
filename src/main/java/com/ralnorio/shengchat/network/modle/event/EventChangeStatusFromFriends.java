/*
 * Same two-field shape as EventChangeStatusFromFansAndFollow, kept as its own type so a receiver
 * can tell a tap in the friends list from one in the fan or follow lists.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 好友列表里点了关注按钮：id 为对方的 follower_id，status 为点击时的关注状态
 */
public class EventChangeStatusFromFriends {
    public String id;
    public int status;

    public EventChangeStatusFromFriends(String id, int status) {
        this.id = id;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
