package com.ralnorio.shengchat.network.modle.bean.group;

import java.util.List;

/**
 * 按类型分页获取的我的群聊
 */
public class BeanMyGroupListWrapV3 {
    public List<BeanGroupItem> groups;

    public List<BeanGroupItem> getGroups() {
        return groups;
    }

    public static class BeanGroupItem {
        public String id;
        public String name;
        public String avatar;
        /**
         * 群成员数（按文字显示）
         */
        public String user_number;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_number() {
            return user_number;
        }
    }
}
