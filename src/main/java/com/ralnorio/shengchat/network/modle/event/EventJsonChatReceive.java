/*
 * Wraps a single string named for JSON messages. It stays null until setJsonMessages assigns it.
 */
package com.ralnorio.shengchat.network.modle.event;

public class EventJsonChatReceive {

    public String mJsonMessages;

    public String getJsonMessages() {
        return mJsonMessages;
    }

    public void setJsonMessages(String mJsonMessages) {
        this.mJsonMessages = mJsonMessages;
    }
}
