/*
 * Filled by the caller through setters only and sent as a request body. Fields left unset stay
 * null, so one class serves several member operations; for instance, code matters only for an
 * apply.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

/**
 * 群成员操作（添加、邀请、移除、申请、设置管理员）的请求体：
 * user_ids 为逗号分隔的用户 id，type 为操作类型（invite、apply ...），code 为申请时输入的邀请码
 */
public class BeanGroupAddUsers {
    public String group_id;
    public String user_ids;
    public String type;
    public String code;

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setUser_ids(String user_ids) {
        this.user_ids = user_ids;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
