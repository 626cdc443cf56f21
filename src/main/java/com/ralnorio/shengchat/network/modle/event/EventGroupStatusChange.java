/*
 * Holds a group id string and an int status. There is no explicit constructor, so they start as
 * null and 0 until set through the setters or public fields.
 */
package com.ralnorio.shengchat.network.modle.event;

public class EventGroupStatusChange {
    public String group_id;

    public int group_status;

    public String getGroup_id() {
        return group_id;
    }

    public int getGroup_status() {
        return group_status;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_status(int group_status) {
        this.group_status = group_status;
    }
}
