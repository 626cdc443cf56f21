/*
 * Wraps one BeanSearchDynamics, supplied to the only constructor. Afterwards it can be read or
 * replaced through getBean, setBean or the public field.
 */
package com.ralnorio.shengchat.network.modle.event;

import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchDynamics;

public class EventOnPublishBroadcastDynamicSearchDone {
    public EventOnPublishBroadcastDynamicSearchDone(BeanSearchDynamics bean) {
        this.bean = bean;
    }

    public BeanSearchDynamics bean;

    public BeanSearchDynamics getBean() {
        return bean;
    }

    public void setBean(BeanSearchDynamics bean) {
        this.bean = bean;
    }
}
