/*
 * Holds one notice_id string; with no constructor it stays null until setNotice_id stores a value.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyDynamicNotice {
    public String notice_id;

    public String getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }
}
