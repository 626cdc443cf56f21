/*
 * Event that carries the saved display name, set once and read through getName.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 昵称修改成功
 */
public class EventChangeNameSuccess {
    public String name;

    public EventChangeNameSuccess(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
