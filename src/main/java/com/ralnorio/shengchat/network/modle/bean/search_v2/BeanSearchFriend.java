/*
 * Holds two strings, a head photo and a nickname, behind plain getters and setters that add no
 * checks or defaults.
 */
package com.ralnorio.shengchat.network.modle.bean.search_v2;

public class BeanSearchFriend {
    public String head_photo;
    public String nick_name;

    public String getHead_photo() {
        return head_photo;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setHead_photo(String head_photo) {
        this.head_photo = head_photo;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
