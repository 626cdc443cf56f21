package com.ralnorio.shengchat.network.modle.bean.home;

/**
 * A tag of a chat room.
 */
public class BeanHomeGroupChatTag {

    public String name;

    public String getName() {
        return name;
    }
}
