/*
 * Pairs one page of topics with a next-page token string. The list is stored and returned by
 * reference and is null until set.
 */
package com.ralnorio.shengchat.network.modle.bean.search_v2;

import java.util.List;

public class BeanSearchTopicList {

    public String next_page_token;
    public List<BeanSearchTopic> list;

    public List<BeanSearchTopic> getList() {
        return list;
    }

    public String getNext_page_token() {
        return next_page_token;
    }

    public void setList(List<BeanSearchTopic> list) {
        this.list = list;
    }

    public void setNext_page_token(String next_page_token) {
        this.next_page_token = next_page_token;
    }
}
