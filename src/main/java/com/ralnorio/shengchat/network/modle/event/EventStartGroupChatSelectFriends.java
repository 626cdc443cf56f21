/*
 * Wraps one BeanFriendsList, supplied to the only constructor. It is exposed through getBean,
 * setBean and the public field, which can all replace or read the same reference.
 */
package com.ralnorio.shengchat.network.modle.event;

import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;

public class EventStartGroupChatSelectFriends {

    public BeanFriendsList bean;

    public EventStartGroupChatSelectFriends(BeanFriendsList bean) {
        this.bean = bean;
    }

    public BeanFriendsList getBean() {
        return bean;
    }

    public void setBean(BeanFriendsList bean) {
        this.bean = bean;
    }

}
