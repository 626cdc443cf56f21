/*
 * Holds the uploaded avatar's address, set through its single setter.
 */
package com.ralnorio.shengchat.network.modle.bean.user;

/**
 * 头像上传结果
 */
public class BeanUploadAvatar {
    public String avatar_url;

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }
}
