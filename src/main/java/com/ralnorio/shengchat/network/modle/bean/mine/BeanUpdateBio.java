/*
 * Request body with the new bio text, fixed at construction.
 */
package com.ralnorio.shengchat.network.modle.bean.mine;

/**
 * 更新个性签名的请求体
 */
public class BeanUpdateBio {
    public String bio;

    public BeanUpdateBio(String bio) {
        this.bio = bio;
    }
}
