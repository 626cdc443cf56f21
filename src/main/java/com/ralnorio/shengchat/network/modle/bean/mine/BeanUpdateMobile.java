/*
 * Request body that pairs the new number with its SMS code; the constructor sets both together.
 */
package com.ralnorio.shengchat.network.modle.bean.mine;

/**
 * 更换手机号的请求体：新手机号和短信验证码
 */
public class BeanUpdateMobile {
    public String mobile;
    public String code;

    public BeanUpdateMobile(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }
}
