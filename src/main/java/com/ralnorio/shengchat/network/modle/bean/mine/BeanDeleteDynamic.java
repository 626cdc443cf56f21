/*
 * Request body for deleting posts; the ids string is set once by the constructor.
 */
package com.ralnorio.shengchat.network.modle.bean.mine;

/**
 * 删除动态的请求体（与 BodyDynamicDel 同一接口、同一字段）
 */
public class BeanDeleteDynamic {
    public String dynamic_ids;

    public BeanDeleteDynamic(String dynamic_ids) {
        this.dynamic_ids = dynamic_ids;
    }
}
