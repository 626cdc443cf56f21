/*
 * An event carrying the id of the group chat just left; the getter returns the same public field.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 退出群聊成功
 */
public class EventQuitGroupChatSuccess {
    public String groupId;

    public EventQuitGroupChatSuccess(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
