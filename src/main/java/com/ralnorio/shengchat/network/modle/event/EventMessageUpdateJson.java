/*
 * Pairs one JsonMessage with an int position. The constructor sets both, and getters, setters and
 * public fields expose them afterwards.
 */
package com.ralnorio.shengchat.network.modle.event;

import com.ralnorio.shengchat.network.chat.msg.JsonMessage;

public class EventMessageUpdateJson {

    public JsonMessage update_message;

    public JsonMessage getUpdate_message() {
        return update_message;
    }

    public void setUpdate_message(JsonMessage update_message) {
        this.update_message = update_message;
    }

    public int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Declaring this constructor removes the default one, so every instance must be given a
     * message and a position when it is created.
     */
    public EventMessageUpdateJson(JsonMessage update_message, int position) {
        this.update_message = update_message;
        this.position = position;
    }
}
