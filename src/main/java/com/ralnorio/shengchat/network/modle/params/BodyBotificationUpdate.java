/*
 * A mutable body whose status stays null until setStatus is called.
 */
package com.ralnorio.shengchat.network.modle.params;

/**
 * 处理群通知（入群申请）的请求体：status 为处理结果
 */
public class BodyBotificationUpdate {

    public String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
