/*
 * A mutable body; id stays null until setId assigns it.
 */
package com.ralnorio.shengchat.network.modle.params;

/**
 * 删除好友邀请的请求体
 */
public class BodyDelFriendsInvite {

    public String id;

    public void setId(String id) {
        this.id = id;
    }
}
