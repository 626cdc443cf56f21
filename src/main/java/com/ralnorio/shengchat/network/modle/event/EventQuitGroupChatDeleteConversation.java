/*
 * Event that names the group whose conversation is removed; it has no getter, so readers use
 * groupId directly.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 退出/解散群聊后删除该群的会话
 */
public class EventQuitGroupChatDeleteConversation {
    public String groupId;

    public EventQuitGroupChatDeleteConversation(String groupId) {
        this.groupId = groupId;
    }
}
