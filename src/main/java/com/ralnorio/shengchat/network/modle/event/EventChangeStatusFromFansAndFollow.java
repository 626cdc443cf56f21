/*
 * Event that pairs a user id with an int follow state, both fixed in the constructor. It has the
 * same shape as EventChangeStatusFromFriends but is a separate type, so a receiver can tell which
 * list the tap came from.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 粉丝/关注列表里点了关注按钮：id 为对方的关注 id，status 为点击时的关注状态
 */
public class EventChangeStatusFromFansAndFollow {
    public String id;
    public int status;

    public EventChangeStatusFromFansAndFollow(String id, int status) {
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
