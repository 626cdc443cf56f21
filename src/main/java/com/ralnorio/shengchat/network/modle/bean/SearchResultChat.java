/*
 * Pairs a stored ChatRecord with a key string, a message count and an int date, so one result row
 * carries both the chat and its match data. Fields stay null or 0 until set, and the accessors
 * drop the m prefix.
 */
package com.ralnorio.shengchat.network.modle.bean;

import app.data.model.ChatRecord;

public class SearchResultChat {
    public String mKey;

    public int mMessageNum;

    public int date;

    public ChatRecord mDBChat;


    public ChatRecord getDBChat() {
        return mDBChat;
    }

    public int getDate() {
        return date;
    }

    public String getKey() {
        return mKey;
    }

    public int getMessageNum() {
        return mMessageNum;
    }

    public void setDBChat(
        ChatRecord mDBChat) {
        this.mDBChat = mDBChat;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public void setMessageNum(int messageNum) {
        mMessageNum = messageNum;
    }
}
