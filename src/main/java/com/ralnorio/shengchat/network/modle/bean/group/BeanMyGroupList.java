/*
 * Holds one of my groups as received, with id, name, avatar and type all as text and read through
 * getters only.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

/**
 * 我的群聊列表中的一个群
 */
public class BeanMyGroupList {
    public String id;
    public String name;
    public String avatar;
    /**
     * 群类型
     */
    public String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getType() {
        return type;
    }
}
