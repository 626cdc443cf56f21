/*
 * Wraps the user object of a user page; user stays null unless it is filled in.
 */
package com.ralnorio.shengchat.network.modle.bean.dynamic;

import com.ralnorio.shengchat.network.modle.bean.user.BeanUserInfo;

/**
 * A user's page: the user.
 */
public class BeanUserCenterWrap {

    public BeanUserInfo user;

    public BeanUserInfo getUser() {
        return user;
    }
}
