/*
 * Extends JsonMessage with one holdText string given at construction; the constructor implicitly
 * runs JsonMessage's no-arg constructor first.
 */
package com.ralnorio.shengchat.network.modle.bean.home;

import com.ralnorio.shengchat.network.chat.msg.JsonMessage;

public class BeanChatMsgHolder extends JsonMessage {
    public String holdText;

    public BeanChatMsgHolder(String holdText) {
        this.holdText = holdText;
    }

    public String getHoldText() {
        return holdText;
    }
}
