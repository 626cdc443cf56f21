/*
 * Wraps one BeanSearchGroups, supplied to the only constructor. Afterwards it can be read or
 * replaced through getBean, setBean or the public field.
 */
package com.ralnorio.shengchat.network.modle.event;

import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchGroups;

public class EventOnPublishBroadcastGroupSearchDone {
    public EventOnPublishBroadcastGroupSearchDone(BeanSearchGroups bean) {
        this.bean = bean;
    }

    public BeanSearchGroups bean;

    public BeanSearchGroups getBean() {
        return bean;
    }

    public void setBean(BeanSearchGroups bean) {
        this.bean = bean;
    }
}
