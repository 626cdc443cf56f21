/*
 * Wraps a follower_id string that is given at construction and can be replaced later through its
 * setter or written directly, since the field is public.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyFollower {

    /**
     * follower_id
     */
    public String follower_id;

    public BodyFollower(String follower_id) {
        this.follower_id = follower_id;
    }

    public String getFollower_id() {
        return follower_id;
    }

    public void setFollower_id(String follower_id) {
        this.follower_id = follower_id;
    }
}
