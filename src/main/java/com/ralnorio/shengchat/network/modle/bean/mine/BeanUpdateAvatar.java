/*
 * Request body that carries the new avatar address, set once in the constructor.
 */
package com.ralnorio.shengchat.network.modle.bean.mine;

/**
 * 更新头像的请求体：avatar 为头像地址（七牛 key 或默认头像地址）
 */
public class BeanUpdateAvatar {
    public String avatar;

    public BeanUpdateAvatar(String avatar) {
        this.avatar = avatar;
    }
}
