/*
 * Holds a follow state as the int is_follow, which stays 0 unless set.
 */
package com.ralnorio.shengchat.network.modle.bean;

public class BeanFollowStatus {

    public int is_follow;

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
