/*
 * Pairs one group letter with its friends, read-only; list is null rather than empty when absent.
 */
package com.ralnorio.shengchat.network.modle.bean.im;

import java.util.List;

/**
 * 按首字母分组的好友：key 为分组字母，list 为该组的好友
 */
public class BeanFriends {
    public String key;
    public List<BeanFriendsList> list;

    public String getKey() {
        return key;
    }

    public List<BeanFriendsList> getList() {
        return list;
    }
}
