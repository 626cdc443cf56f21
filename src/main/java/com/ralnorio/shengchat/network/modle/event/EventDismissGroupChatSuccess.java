/*
 * Event that names the dismissed group by id, fixed at construction and read through getGroupId.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 群聊解散成功
 */
public class EventDismissGroupChatSuccess {
    public String groupId;

    public EventDismissGroupChatSuccess(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
