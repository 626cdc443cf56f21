/*
 * WXEntryActivity posts this sticky for each authorisation answer, so a subscriber that registers
 * later still receives the last one.
 */
package com.ralnorio.shengchat.network.modle.event;

/**
 * 微信授权结果：errorCode 为微信返回的错误码（0 成功，-2 用户取消），code 为授权 code
 */
public class EventWechatLogin {
    public int errorCode;
    public String code;

    public EventWechatLogin(int errorCode, String code) {
        this.errorCode = errorCode;
        this.code = code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCode() {
        return code;
    }
}
