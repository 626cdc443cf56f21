/*
 * Generic wrapper that Gson fills from a JSON object's "result" array.
 */
package com.ralnorio.shengchat.network.modle.bean;

import java.util.List;

/**
 * 列表数据封装：result 为当前页的数据
 */
public class BeanList<T> {

    public List<T> result;

    public List<T> getResult() {
        return result;
    }
}
