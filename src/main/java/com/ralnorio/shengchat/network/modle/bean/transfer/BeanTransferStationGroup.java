/*
 * Read-only view of a chat room: id, name and avatar strings with getters and no setters.
 */
package com.ralnorio.shengchat.network.modle.bean.transfer;

/**
 * The chat room a broadcast points at.
 */
public class BeanTransferStationGroup {

    public String id;
    public String name;
    public String avatar;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
