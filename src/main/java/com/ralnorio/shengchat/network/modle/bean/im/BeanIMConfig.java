package com.ralnorio.shengchat.network.modle.bean.im;

/**
 * IM 登录信息：identity 为 IM 账号，sig 为签名（UserSig）
 */
public class BeanIMConfig {
    public String identity;
    public String sig;

    public String getIdentity() {
        return identity;
    }

    public String getSig() {
        return sig;
    }
}
