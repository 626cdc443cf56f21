/*
 * Wraps a single BeanNotifyDetails under a notification field; the getter and setter pass the same
 * reference through unchanged.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

import com.ralnorio.shengchat.network.modle.bean.BeanNotifyDetails;

public class BeanNotifyDetailContainer {


    public BeanNotifyDetails notification;


    public BeanNotifyDetails getNotification() {
        return notification;
    }

    public void setNotification(BeanNotifyDetails notification) {
        this.notification = notification;
    }
}
