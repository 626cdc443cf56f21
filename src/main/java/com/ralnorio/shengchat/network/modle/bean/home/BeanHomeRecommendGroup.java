/*
 * Models a labeled section with display_name, icon, mark and type strings and two lists of
 * BeanHomeGroupChat entries, with no logic of its own.
 */
package com.ralnorio.shengchat.network.modle.bean.home;

import java.util.List;

public class BeanHomeRecommendGroup {
    /**
     * chat_room_list : ["BeanHomeGroupChatWrap"]
     * display_name : dwedwd
     * icon : qwdqw
     * mark : 需要前端自己处理
     * type : dwedwe
     * user_chat_room_list : ["BeanHomeGroupChatWrap"]
     */

    public String display_name;
    public String icon;
    /**
     * mark and type are stored as received; this class never reads or interprets them.
     */
    public String mark;
    public String type;
    /**
     * The class sample names the element BeanHomeGroupChatWrap, but both lists hold
     * BeanHomeGroupChat objects directly, so each element is one chat, not a wrapper.
     */
    public List<BeanHomeGroupChat> chat_room_list;
    /**
     * Independent of chat_room_list. Neither list is filtered against the other, so the same chat
     * can appear in both, and either list can be null.
     */
    public List<BeanHomeGroupChat> user_chat_room_list;

    public List<BeanHomeGroupChat> getChat_room_list() {
        return chat_room_list;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getMark() {
        return mark;
    }

    public String getType() {
        return type;
    }

    public List<BeanHomeGroupChat> getUser_chat_room_list() {
        return user_chat_room_list;
    }

    public void setChat_room_list(List<BeanHomeGroupChat> chat_room_list) {
        this.chat_room_list = chat_room_list;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_chat_room_list(List<BeanHomeGroupChat> user_chat_room_list) {
        this.user_chat_room_list = user_chat_room_list;
    }

}
