/*
 * Carries a message id and a position, set only by the constructor. There are no setters, but both
 * fields are public and can still be written directly.
 */
package com.ralnorio.shengchat.network.modle.event;

public class EventMessageDelete {

    public String message_id;

    public String getMessage_id() {
        return message_id;
    }

    public int position;

    public int getPosition() {
        return position;
    }

    public EventMessageDelete(String message_id, int position) {
        this.message_id = message_id;
        this.position = position;
    }

}
