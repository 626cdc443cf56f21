/*
 * Holds a single push token string, read and written through the public field or its accessors.
 */
package com.ralnorio.shengchat.network.modle.bean.push;

public class PushAddToken {
    public String push_token;

    public String getPush_token() {
        return push_token;
    }

    public void setPush_token(String push_token) {
        this.push_token = push_token;
    }
}
