/*
 * Event that carries the saved birthday string; it has no getter, so readers use the field.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 生日修改成功
 */
public class EventChangeBirthSuccess {
    public String birthday;

    public EventChangeBirthSuccess(String birthday) {
        this.birthday = birthday;
    }
}
