package com.ralnorio.shengchat.network.modle.bean.user;

/**
 * 基础数据封装
 */
public class BeanUserInfoWrap {
    public BeanUserInfo user;

    /**
     * Returns the held object itself; it is null until setUser is called.
     */
    public BeanUserInfo getUser() {
        return user;
    }

    public void setUser(BeanUserInfo user) {
        this.user = user;
    }
}
