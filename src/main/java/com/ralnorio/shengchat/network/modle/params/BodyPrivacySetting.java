/*
 * Holds two int flags, hide_age and hide_distance, with getters and setters. With no constructor,
 * both start at 0, so setting only one leaves the other at 0.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyPrivacySetting {

    /**
     * hide_age
     */
    public int hide_age;
    /**
     * hide_distance
     */
    public int hide_distance;

    public int getHide_age() {
        return hide_age;
    }

    public int getHide_distance() {
        return hide_distance;
    }

    public void setHide_age(int hide_age) {
        this.hide_age = hide_age;
    }

    public void setHide_distance(int hide_distance) {
        this.hide_distance = hide_distance;
    }
}
