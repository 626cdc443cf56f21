/*
 * Holds a list of JsonMessage objects. The setter stores the caller's list reference and the
 * getter returns that same reference, so any holder's change to the list is visible to all
 * holders.
 */
package com.ralnorio.shengchat.network.modle.event;

import com.ralnorio.shengchat.network.chat.msg.JsonMessage;

import java.util.List;

public class EventMessageReplyChange {

    public List<JsonMessage> mJsonMessageList;

    public List<JsonMessage> getJsonMessageList() {
        return mJsonMessageList;
    }

    public void setJsonMessageList(List<JsonMessage> mJsonMessageList) {
        this.mJsonMessageList = mJsonMessageList;
    }
}
