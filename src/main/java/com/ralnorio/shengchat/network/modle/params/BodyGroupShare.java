/*
 * Both fields start null, and each setter fills one, so callers set id and type separately.
 */
package com.ralnorio.shengchat.network.modle.params;

/**
 * 获取分享信息的请求体：id 为分享对象的 id，type 为分享类型（user、group ...）
 */
public class BodyGroupShare {

    public String id;
    public String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
