/*
 * Wraps a list of BeanMyGroupList entries together with a key string that names the field holding
 * them, which the class sample shows as groups.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

import java.util.List;

/**
 * 内嵌key类
 */
public class BeanMyGroupListWrap {
    /**
     * key : groups
     * groups : [{"avatar":"","chat_id":"1","display_name":"饼干","distance":"无","id":"1","latest_chat_message":{"created_at":"2019-06-24T15:17:10.123","content":"Message[content"},"needToRead":false,"temp_stick_top":false}]
     */

    public String key;
    /**
     * Null until set; getGroups returns the stored list without copying it.
     */
    public List<BeanMyGroupList> groups;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<BeanMyGroupList> getGroups() {
        return groups;
    }

    public void setGroups(List<BeanMyGroupList> groups) {
        this.groups = groups;
    }

}
