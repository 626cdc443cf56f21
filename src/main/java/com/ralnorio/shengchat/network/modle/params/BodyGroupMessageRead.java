/*
 * Holds a group_id and a message_id together, both strings that stay null until their setters are
 * called; neither setter checks its argument.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyGroupMessageRead {

    /**
     * group_id
     */
    public String group_id;
    /**
     * message_id
     */
    public String message_id;

    public String getGroup_id() {
        return group_id;
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }
}
