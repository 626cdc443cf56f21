/*
 * A single broadcast count that reads 0 if the response omits total.
 */
package com.ralnorio.shengchat.network.modle.bean.userv2;

/**
 * 用户的广播数量
 */
public class BeanBrocastNum {
    public int total;

    public int getTotal() {
        return total;
    }
}
