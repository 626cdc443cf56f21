/*
 * Models one page of chat history: a list of JsonMessage items plus a count and two page tokens
 * for reaching the neighbouring pages.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

import com.ralnorio.shengchat.network.chat.msg.JsonMessage;

import java.util.List;

public class BeanMessages {

    /**
     * messages : [{"ChatID":"","CreatedAt":"","CreatedAtNano":0,"FromUserID":"","FromUserName":"","MessageID":"","Type":"MessageText","Text":""}]
     * messages_number : 1
     * next_page_token :
     * previous_page_token :
     */

    public int messages_number;
    /**
     * Both tokens are kept exactly as received; this class never parses or checks them, and either
     * may be null.
     */
    public String next_page_token;
    public String previous_page_token;
    /**
     * Null until set. The getter returns this list itself without copying.
     */
    public List<JsonMessage> messages;

    public List<JsonMessage> getMessages() {
        return messages;
    }

    public int getMessages_number() {
        return messages_number;
    }

    public String getNext_page_token() {
        return next_page_token;
    }

    public String getPrevious_page_token() {
        return previous_page_token;
    }

    public void setMessages(List<JsonMessage> messages) {
        this.messages = messages;
    }

    public void setMessages_number(int messages_number) {
        this.messages_number = messages_number;
    }

    public void setNext_page_token(String next_page_token) {
        this.next_page_token = next_page_token;
    }

    public void setPrevious_page_token(String previous_page_token) {
        this.previous_page_token = previous_page_token;
    }
}
