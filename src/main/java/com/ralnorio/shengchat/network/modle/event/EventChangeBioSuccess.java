/*
 * Event that carries the saved bio text, fixed at construction and read through getBio.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 个性签名修改成功
 */
public class EventChangeBioSuccess {
    public String bio;

    public EventChangeBioSuccess(String bio) {
        this.bio = bio;
    }

    public String getBio() {
        return bio;
    }
}
