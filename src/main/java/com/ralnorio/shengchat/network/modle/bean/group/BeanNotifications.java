/*
 * Wraps a list of BeanGroupAdminNotify entries under a notifications field; the getter and setter
 * pass the list through uncopied.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

import java.util.List;

public class BeanNotifications {

    public List<BeanGroupAdminNotify> notifications;

    public List<BeanGroupAdminNotify> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<BeanGroupAdminNotify> notifications) {
        this.notifications = notifications;
    }
}
