/*
 * Reports the topic id of a tapped group-chat row to the adapter's topic listener.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterMapChatGroupList;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;

public class GroupChatTopicClickListener implements View.OnClickListener{
    public final AdapterMapChatGroupList.ViewHolder holder;
    public final BeanHomeGroupChat chat;

    public GroupChatTopicClickListener(AdapterMapChatGroupList.ViewHolder holder, BeanHomeGroupChat chat) {
        this.holder = holder;
        this.chat = chat;
    }

    @Override
    public void onClick(View v) {
        // A tap acts only when the adapter's mode equals "topic" and a topic listener is set. In
        // any other mode the tap is ignored.
        if (holder.adapter.mode.equals("topic")) {
            if (holder.adapter.topicListener != null) {
                holder.adapter.topicListener.onSelect(chat.getTopic().getId());
            }
        }
    }
}
