/*
 * Holds one int status, which reads 0 when the key is absent.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

/**
 * 加群 / 成员变动后当前用户在群里的状态
 */
public class BeanGroupJoinedStatus {
    public int group_user_status;

    public int getGroup_user_status() {
        return group_user_status;
    }
}
