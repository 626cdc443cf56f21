/*
 * Carries settings data: a phone number as text and two boolean flags with is-form getters, both
 * false until set.
 */
package com.ralnorio.shengchat.network.modle.bean.user;

/**
 * 设置与系统
 */
public class BeanSettingInfo {
    /**
     * is_describe is a boolean here but an int in BeanUserInfo, so copying it across needs a
     * conversion.
     */
    public boolean is_describe;
    public String mobile;
    public boolean wechat_added;

    public String getMobile() {
        return mobile;
    }

    public boolean isIs_describe() {
        return is_describe;
    }

    public boolean isWechat_added() {
        return wechat_added;
    }

    public void setIs_describe(boolean is_describe) {
        this.is_describe = is_describe;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setWechat_added(boolean wechat_added) {
        this.wechat_added = wechat_added;
    }
}
