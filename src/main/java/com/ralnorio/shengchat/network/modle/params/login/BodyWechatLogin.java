/*
 * Holds a single code, which stays null until setCode is called.
 */
package com.ralnorio.shengchat.network.modle.params.login;

/**
 * 微信登录的请求体：微信授权返回的 code
 */
public class BodyWechatLogin {
    public String code;

    public void setCode(String code) {
        this.code = code;
    }
}
