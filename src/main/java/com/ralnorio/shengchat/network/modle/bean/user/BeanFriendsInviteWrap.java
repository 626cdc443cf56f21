/*
 * Wraps friend-invite entries in a single list field; the getter returns the stored list itself,
 * which is null until a setter call.
 */
package com.ralnorio.shengchat.network.modle.bean.user;

import java.util.List;

/**
 * 基础数据封装
 */
public class BeanFriendsInviteWrap {
    public List<BeanFriendsInvite> list;

    public List<BeanFriendsInvite> getList() {
        return list;
    }

    public void setList(List<BeanFriendsInvite> list) {
        this.list = list;
    }
}
