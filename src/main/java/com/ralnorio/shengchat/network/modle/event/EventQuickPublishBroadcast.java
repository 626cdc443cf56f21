/*
 * Wraps an instance of the nested BeanEventData type of BeanWebEventMessage, passed to the only
 * constructor. The accessors keep the field's m prefix in their names, as getmBean and setmBean.
 */
package com.ralnorio.shengchat.network.modle.event;

import com.ralnorio.shengchat.network.modle.bean.BeanWebEventMessage;

public class EventQuickPublishBroadcast {
    public EventQuickPublishBroadcast(BeanWebEventMessage.BeanEventData bean) {
        this.mBean = bean;
    }

    public BeanWebEventMessage.BeanEventData mBean;

    public BeanWebEventMessage.BeanEventData getmBean() {
        return mBean;
    }

    public void setmBean(BeanWebEventMessage.BeanEventData mBean) {
        this.mBean = mBean;
    }
}
