/*
 * A topic's chat rooms, reusing the search result type BeanSearchFindChatRoom for each entry;
 * stays null if the response omits chats.
 */
package com.ralnorio.shengchat.network.modle.bean.topic;

import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchFindChatRoom;

import java.util.List;

/**
 * The chat rooms of a topic.
 */
public class BeanTopicChatList {

    public List<BeanSearchFindChatRoom> chats;

    public List<BeanSearchFindChatRoom> getChats() {
        return chats;
    }
}
