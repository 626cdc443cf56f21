/*
 * Request body that names the one broadcast to delete by its id.
 */
package com.ralnorio.shengchat.network.modle.bean.userv2;

/**
 * 删除广播的请求体
 */
public class BeanDeleteBrocast {
    public String id;

    public BeanDeleteBrocast(String id) {
        this.id = id;
    }
}
