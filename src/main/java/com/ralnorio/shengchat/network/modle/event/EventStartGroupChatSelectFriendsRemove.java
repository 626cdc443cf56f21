/*
 * Wraps one BeanFriendsList, supplied to the only constructor. It has the same shape as
 * EventStartGroupChatSelectFriends but is a separate type, so the two are not interchangeable.
 */
package com.ralnorio.shengchat.network.modle.event;

import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;

public class EventStartGroupChatSelectFriendsRemove {

    public BeanFriendsList bean;

    public EventStartGroupChatSelectFriendsRemove(BeanFriendsList bean) {
        this.bean = bean;
    }

    public BeanFriendsList getBean() {
        return bean;
    }

    public void setBean(BeanFriendsList bean) {
        this.bean = bean;
    }

}
