package com.ralnorio.shengchat.network.modle.bean.dynamic;

import java.util.List;

/**
 * One year of the user's own posts.
 */
public class BeanDynamicByTime {

    public String year;
    public List<BeanDynamicList> list;

    public String getYear() {
        return year;
    }

    public List<BeanDynamicList> getList() {
        return list;
    }
}
