/*
 * Wraps follow-list rows in one result field; the getter hands back that same list, which is null
 * until set, so callers check before iterating.
 */
package com.ralnorio.shengchat.network.modle.bean.user;

import java.util.List;

/**
 * 基础数据封装
 */
public class BeanFollowListWrap {
    public List<BeanFollowList> result;

    public List<BeanFollowList> getResult() {
        return result;
    }

    public void setResult(List<BeanFollowList> result) {
        this.result = result;
    }
}
