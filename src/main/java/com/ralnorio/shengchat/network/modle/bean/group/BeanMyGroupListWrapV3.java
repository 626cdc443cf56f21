/*
 * Receives one page of my groups as BeanGroupItem rows, and toGroupChats turns them into
 * BeanHomeGroupChat rows. The conversion fills one chat from each item in the same order. It adds
 * a fixed type and member status, and it turns the member count from text into an int.
 */
package com.ralnorio.shengchat.network.modle.bean.group;

import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;

import java.util.ArrayList;
import java.util.List;

/**
 * 按类型分页获取的我的群聊
 */
public class BeanMyGroupListWrapV3 {
    public List<BeanGroupItem> groups;

    public List<BeanGroupItem> getGroups() {
        return groups;
    }

    /**
     * The groups as the public (system) group rows and the notice rows draw them (id, name, avatar,
     * member count, latest notice with its time and my read state, my pin), each one I am a member
     * of; none when absent.
     */
    public List<BeanHomeGroupChat> toGroupChats() {
        // A new list is built on each call, so callers may change it freely; it stays empty when
        // groups is null.
        List<BeanHomeGroupChat> chats = new ArrayList<>();
        if (groups != null) {
            for (BeanGroupItem item : groups) {
                BeanHomeGroupChat chat = new BeanHomeGroupChat();
                // Every converted group gets type system and member status 1, whatever the page
                // held, since BeanGroupItem carries neither field.
                chat.setType("system");
                chat.setGroup_user_status(1);
                chat.setId(item.getId());
                chat.setName(item.getName());
                chat.setChat_avatar(item.getAvatar());
                // A null count becomes 0 and "12" becomes 12. Any text that is not a whole number,
                // "" included, makes Integer.parseInt throw NumberFormatException, which stops the
                // whole conversion.
                chat.setUser_number(item.getUser_number() == null ? 0 : Integer.parseInt(item.getUser_number()));
                chat.setNotice(item.getNotice());
                chat.setNotice_created_at(item.getNotice_created_at());
                chat.setIs_top(item.getIs_top());
                chat.setIs_read(item.getIs_read());
                chats.add(chat);
            }
        }
        return chats;
    }

    /**
     * One group as the page sends it; user_number is text while BeanHomeGroupChat keeps an int,
     * which is why the conversion parses it.
     */
    public static class BeanGroupItem {
        public String id;
        public String name;
        public String avatar;
        /**
         * 群成员数（按文字显示）
         */
        public String user_number;
        public String notice;
        public String notice_created_at;
        public int is_top;
        public int is_read;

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

        public String getNotice() {
            return notice;
        }

        public String getNotice_created_at() {
            return notice_created_at;
        }

        public int getIs_top() {
            return is_top;
        }

        public int getIs_read() {
            return is_read;
        }
    }
}
