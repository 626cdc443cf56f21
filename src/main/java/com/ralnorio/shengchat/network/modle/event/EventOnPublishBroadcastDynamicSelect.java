/*
 * Wraps one BeanDynamicList, supplied to the only constructor. Afterwards it can be read or
 * replaced through getBean, setBean or the public field.
 */
package com.ralnorio.shengchat.network.modle.event;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

public class EventOnPublishBroadcastDynamicSelect {
    public EventOnPublishBroadcastDynamicSelect(BeanDynamicList bean) {
        this.bean = bean;
    }

    public BeanDynamicList bean;

    public BeanDynamicList getBean() {
        return bean;
    }

    public void setBean(BeanDynamicList bean) {
        this.bean = bean;
    }
}
