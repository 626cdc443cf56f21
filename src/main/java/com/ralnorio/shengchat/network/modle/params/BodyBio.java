/*
 * One public field, bio, filled by the constructor; there is no setter.
 */
package com.ralnorio.shengchat.network.modle.params;

/**
 * 修改个性签名的请求体
 */
public class BodyBio {

    public String bio;

    public BodyBio(String bio) {
        this.bio = bio;
    }
}
