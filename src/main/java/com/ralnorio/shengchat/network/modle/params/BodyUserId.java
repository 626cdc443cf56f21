/*
 * Wraps one id given at construction; whatever the class name suggests, the field it fills is
 * named follower_id, as in BodyFollower.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyUserId {
    public String follower_id;

    public BodyUserId(String follower_id) {
        this.follower_id = follower_id;
    }

    public String getFollower_id() {
        return follower_id;
    }

    public void setFollower_id(String follower_id) {
        this.follower_id = follower_id;
    }
}
