package com.ralnorio.shengchat.network.modle.bean.dynamic;

/**
 * One post (the detail page) under "dynamic".
 */
public class BeanDynamicListData {

    public BeanDynamicList dynamic;

    public BeanDynamicList getDynamic() {
        return dynamic;
    }
}
