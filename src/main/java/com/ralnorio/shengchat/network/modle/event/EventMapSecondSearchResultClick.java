/*
 * Wraps one BeanMapSecondHistory reference. It stays null until setBean assigns it, because only
 * the default constructor exists.
 */
package com.ralnorio.shengchat.network.modle.event;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanMapSecondHistory;

public class EventMapSecondSearchResultClick {

    public BeanMapSecondHistory bean;

    public BeanMapSecondHistory getBean() {
        return bean;
    }

    public void setBean(BeanMapSecondHistory bean) {
        this.bean = bean;
    }
}
