package com.ralnorio.shengchat.network.modle.bean.dynamic;

import java.util.List;

/**
 * One year of posts; year "today" marks the publish row put first.
 */
public class BeanMyDynamicY {

    public String year;
    public List<BeanDynamicList> y_list;

    public String getYear() {
        return year;
    }

    public List<BeanDynamicList> getY_list() {
        return y_list;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
