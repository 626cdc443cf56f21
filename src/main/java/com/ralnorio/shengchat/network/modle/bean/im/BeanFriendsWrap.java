/*
 * Read-only list of letter groups; friends is null when absent.
 */
package com.ralnorio.shengchat.network.modle.bean.im;

import java.util.List;

/**
 * 好友列表（按首字母分组）
 */
public class BeanFriendsWrap {
    public List<BeanFriends> friends;

    public List<BeanFriends> getFriends() {
        return friends;
    }
}
