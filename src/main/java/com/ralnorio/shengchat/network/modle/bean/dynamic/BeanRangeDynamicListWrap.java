package com.ralnorio.shengchat.network.modle.bean.dynamic;

import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;

import java.util.List;

/**
 * Posts and chat rooms within a map range, with the total of each (text, shown in the list headers).
 */
public class BeanRangeDynamicListWrap {

    public List<BeanDynamicList> dynamic;
    public List<BeanHomeGroupChat> chat;
    public String dynamic_count;
    public String chat_count;

    public List<BeanDynamicList> getDynamic() {
        return dynamic;
    }

    public List<BeanHomeGroupChat> getChat() {
        return chat;
    }

    public String getDynamic_count() {
        return dynamic_count;
    }

    public String getChat_count() {
        return chat_count;
    }
}
