package com.ralnorio.shengchat.network.modle.bean;

/**
 * Upload credentials: the token, the domain the file is served from and the key to upload under.
 */
public class BeanUploadToken {

    public String token;
    public String domain;
    public String path;

    public String getToken() {
        return token;
    }

    public String getDomain() {
        return domain;
    }

    public String getPath() {
        return path;
    }
}
