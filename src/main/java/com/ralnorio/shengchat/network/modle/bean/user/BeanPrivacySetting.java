/*
 * Holds two privacy switches and a modification time as text, with is-form getters for the
 * switches. Both switches start false, so an instance whose setters were never called reads as
 * hiding neither age nor distance.
 */
package com.ralnorio.shengchat.network.modle.bean.user;

/**
 * 隐私设置
 */
public class BeanPrivacySetting {
    public String modified_at;
    public boolean hide_age;
    public boolean hide_distance;

    public String getModified_at() {
        return modified_at;
    }

    public boolean isHide_age() {
        return hide_age;
    }

    public boolean isHide_distance() {
        return hide_distance;
    }

    public void setHide_age(boolean hide_age) {
        this.hide_age = hide_age;
    }

    public void setHide_distance(boolean hide_distance) {
        this.hide_distance = hide_distance;
    }

    public void setModified_at(String modified_at) {
        this.modified_at = modified_at;
    }
}
