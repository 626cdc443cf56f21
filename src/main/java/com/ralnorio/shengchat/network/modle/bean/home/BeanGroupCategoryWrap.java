/*
 * Wraps a list of BeanGroupCategory items under a data field, passed through without copying.
 */
package com.ralnorio.shengchat.network.modle.bean.home;

import java.util.List;

public class BeanGroupCategoryWrap {


    public List<BeanGroupCategory> data;

    public List<BeanGroupCategory> getData() {
        return data;
    }

    public void setData(List<BeanGroupCategory> data) {
        this.data = data;
    }

}
