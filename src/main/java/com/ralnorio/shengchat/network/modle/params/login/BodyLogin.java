/*
 * Every field starts null and has its own setter, so a caller fills only the fields its flow needs
 * and leaves the rest null in the body.
 */
package com.ralnorio.shengchat.network.modle.params.login;

/**
 * 登录 / 绑定手机号的请求体：手机号+验证码登录只填 mobile、code；
 * 一键登录填 token（运营商 token）和 oauth_token；绑定手机号填 mobile、code、oauth_token
 */
public class BodyLogin {
    public String mobile;
    public String code;
    public String token;
    public String oauth_token;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setOauth_token(String oauth_token) {
        this.oauth_token = oauth_token;
    }
}
