/*
 * Wraps one privacy-setting object in a single field, returned by reference and null until set.
 */
package com.ralnorio.shengchat.network.modle.bean.user;

/**
 * 隐私设置
 */
public class BeanPrivacySettingWrap {
    public BeanPrivacySetting privacy;

    public BeanPrivacySetting getPrivacy() {
        return privacy;
    }

    public void setPrivacy(BeanPrivacySetting privacy) {
        this.privacy = privacy;
    }
}
