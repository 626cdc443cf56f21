/*
 * Holds a list of message id strings. The setter stores the list reference as given, and the
 * getter returns it.
 */
package com.ralnorio.shengchat.network.modle.event;

import java.util.List;

public class EventMessageReplyDelete {
    public List<String> mMsgIds;

    public List<String> getMsgIds() {
        return mMsgIds;
    }

    public void setMsgIds(List<String> mMsgIds) {
        this.mMsgIds = mMsgIds;
    }
}
