/*
 * Holds one suggested nickname, read-only; it is null if the key is absent.
 */
package com.ralnorio.shengchat.network.modle.bean.login;

/**
 * 随机昵称
 */
public class BeanName {
    public String display_name;

    public String getDisplay_name() {
        return display_name;
    }
}
