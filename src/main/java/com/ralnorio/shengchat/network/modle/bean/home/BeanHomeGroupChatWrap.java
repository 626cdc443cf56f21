/*
 * Wraps a list of BeanHomeGroupChat entries under a chats field, passed through without copying.
 */
package com.ralnorio.shengchat.network.modle.bean.home;

import java.util.List;

public class BeanHomeGroupChatWrap {

    public List<BeanHomeGroupChat> chats;

    public List<BeanHomeGroupChat> getChats() {
        return chats;
    }

    public void setChats(List<BeanHomeGroupChat> chats) {
        this.chats = chats;
    }

}
