/*
 * Wraps the group details under group; getGroup returns null if that key is missing.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

/**
 * 群详情，内容在 group 下
 */
public class BeanGroupInfoContainer {
    public BeanGroupInfosV2 group;

    public BeanGroupInfosV2 getGroup() {
        return group;
    }
}
