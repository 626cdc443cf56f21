/*
 * Pairs an avatar URL with a text status; the sole constructor takes both, so an empty instance
 * cannot be built with new.
 */
package com.ralnorio.shengchat.network.modle.bean.user;

/**
 * 基础数据封装
 */
public class BeanChangeAvatar {
    public String avatar_url;
    public String status;

    public BeanChangeAvatar(String avatar_url, String status) {
        this.avatar_url = avatar_url;
        this.status = status;
    }
}
