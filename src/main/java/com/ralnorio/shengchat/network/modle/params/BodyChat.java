/*
 * Holds one chat_id string; with no constructor it stays null until setChat_id is called.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyChat {
    public String chat_id;

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }
}
