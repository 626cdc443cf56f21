/*
 * Event with the new group name, filled through its setter because there is no constructor
 * argument.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 群名称变化
 */
public class EventGroupNameChange {
    public String groupName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
