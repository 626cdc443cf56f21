/*
 * Read-only holder for the new group's id; group_id stays null if it is absent.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

/**
 * 创建群聊的结果：新群的 id
 */
public class BeanCreateGroup {
    public String group_id;

    public String getGroup_id() {
        return group_id;
    }
}
