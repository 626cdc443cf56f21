/*
 * Click handler for a common map chat-group row. It passes the group's type, id, name, the user's
 * group status and the private flag to CommonUtils.buildGroupChat, using the row view's context.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterMapChatGroupList;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;

import app.common.util.CommonUtils;

public class MapChatGroupClickListener implements View.OnClickListener {
    public final AdapterMapChatGroupList.CommonViewHolder holder;
    public final BeanHomeGroupChat chat;

    public MapChatGroupClickListener(AdapterMapChatGroupList.CommonViewHolder holder, BeanHomeGroupChat chat) {
        this.holder = holder;
        this.chat = chat;
    }

    @Override
    public void onClick(View view) {
        // The context comes from itemView, not from an adapter field, and all six values are read
        // from the bean at click time.
        CommonUtils.buildGroupChat(holder.itemView.getContext(), chat.getType(), chat.getId(), chat.getName(), chat.getGroup_user_status(), chat.getIs_private());
    }
}
