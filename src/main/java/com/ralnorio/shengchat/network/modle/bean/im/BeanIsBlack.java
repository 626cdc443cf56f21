/*
 * Holds one boolean, which reads false when is_black is absent.
 */
package com.ralnorio.shengchat.network.modle.bean.im;

/**
 * 是否在对方的黑名单里
 */
public class BeanIsBlack {
    public boolean is_black;

    public boolean getIs_black() {
        return is_black;
    }
}
