/*
 * A request body filled only through setMobile; mobile stays null until it is set.
 */
package com.ralnorio.shengchat.network.modle.bean.login;

/**
 * 获取短信验证码的请求体
 */
public class BodyGetSmsCode {
    public String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
