/*
 * Holds one JsonMessage reference. It stays null until setJsonMessage assigns it, because only the
 * default constructor exists.
 */
package com.ralnorio.shengchat.network.modle.event;

import com.ralnorio.shengchat.network.chat.msg.JsonMessage;

public class EventResendMessage {
    public JsonMessage mJsonMessage;

    public JsonMessage getJsonMessage() {
        return mJsonMessage;
    }

    public void setJsonMessage(JsonMessage mJsonMessage) {
        this.mJsonMessage = mJsonMessage;
    }
}
