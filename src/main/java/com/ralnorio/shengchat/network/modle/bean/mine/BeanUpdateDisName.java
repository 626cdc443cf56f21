/*
 * Request body with the new display name, fixed when it is constructed.
 */
package com.ralnorio.shengchat.network.modle.bean.mine;

/**
 * 更新昵称的请求体
 */
public class BeanUpdateDisName {
    public String display_name;

    public BeanUpdateDisName(String display_name) {
        this.display_name = display_name;
    }
}
