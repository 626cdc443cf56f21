/*
 * Describes one block-list entry: its own id, the blocked user's id, an int status, an update time
 * as text and a nested user summary, each with a plain getter and setter.
 */
package com.ralnorio.shengchat.network.modle.bean.user;

public class BeanBlackList {
    public String blocked_id;
    public String id;
    /**
     * status is a primitive int, so it reads 0 until set.
     */
    public int status;
    public String updated_at;
    public BeanFollowListUser user;

    public String getBlocked_id() {
        return blocked_id;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public BeanFollowListUser getUser() {
        return user;
    }

    public void setBlocked_id(String blocked_id) {
        this.blocked_id = blocked_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(BeanFollowListUser user) {
        this.user = user;
    }
}
