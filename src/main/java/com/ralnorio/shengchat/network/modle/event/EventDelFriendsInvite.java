/*
 * Event with an invite id and its list position; the position holds only for the list as it was
 * when the event was made, while the id stays stable.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 删除好友邀请：id 为邀请 id，position 为列表中的位置
 */
public class EventDelFriendsInvite {
    public String id;
    public int position;

    public EventDelFriendsInvite(String id, int position) {
        this.id = id;
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }
}
