/*
 * Groups one search response into four lists: users, chat rooms, dynamics and topics. Each list
 * starts null, and the accessors store and return it by reference without copying, so callers must
 * null-check before iterating.
 */
package com.ralnorio.shengchat.network.modle.bean.search_v2;

import java.util.List;

public class BeanSearchResultContainer {
    public List<BeanSearchFindUser> users;
    public List<BeanSearchFindChatRoom> chat_group;

    public List<BeanSearchFindChatRoom> getChat_group() {
        return chat_group;
    }

    /**
     * The topics field is declared further down; Java allows this, so its placement there changes
     * nothing.
     */
    public List<BeanSearchTopic> getTopics() {
        return topics;
    }

    public List<BeanSearchFindDynamic> dynamics;
    public List<BeanSearchTopic> topics;

    public List<BeanSearchFindDynamic> getDynamics() {
        return dynamics;
    }

    public List<BeanSearchFindUser> getUsers() {
        return users;
    }

    public void setChat_group(List<BeanSearchFindChatRoom> chat_group) {
        this.chat_group = chat_group;
    }

    public void setDynamics(List<BeanSearchFindDynamic> dynamics) {
        this.dynamics = dynamics;
    }

    public void setTopics(List<BeanSearchTopic> topics) {
        this.topics = topics;
    }

    public void setUsers(List<BeanSearchFindUser> users) {
        this.users = users;
    }
}
