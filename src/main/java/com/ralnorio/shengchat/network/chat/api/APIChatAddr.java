/*
 * Extends ChatRecord with three extra fields: a prompting string, an unread count and a list of
 * JsonMessage items, so one object carries both the record and its messages.
 */
package com.ralnorio.shengchat.network.chat.api;

import com.ralnorio.shengchat.network.chat.msg.JsonMessage;

import app.data.model.ChatRecord;

import java.util.List;

public class APIChatAddr extends ChatRecord {

	 public String prompting;

    /**
     * Stays 0 when never set; the list below stays null, not empty.
     */
    public int unread_number;

    public List<JsonMessage> messages;

    public List<JsonMessage> getMessages() {
        return messages;
    }

    public String getPrompting() {
        return prompting;
    }

    public int getUnread_number() {
        return unread_number;
    }

    public void setMessages(List<JsonMessage> messages) {
        this.messages = messages;
    }

    public void setPrompting(String prompting) {
        this.prompting = prompting;
    }

    public void setUnread_number(int unread_number) {
        this.unread_number = unread_number;
    }
}
