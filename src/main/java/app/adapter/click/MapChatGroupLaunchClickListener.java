/*
 * Click handler for a map chat-group row of the ViewHolder kind. It forwards the group's type, id,
 * name, group user status and private flag to CommonUtils.buildGroupChat, using the item view's
 * context.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterMapChatGroupList;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;

import app.common.util.CommonUtils;

public class MapChatGroupLaunchClickListener implements View.OnClickListener {
    public final AdapterMapChatGroupList.ViewHolder holder;
    public final BeanHomeGroupChat chat;

    public MapChatGroupLaunchClickListener(AdapterMapChatGroupList.ViewHolder holder, BeanHomeGroupChat chat) {
        this.holder = holder;
        this.chat = chat;
    }

    @Override
    public void onClick(View v) {
        // The call is the same as for CommonViewHolder rows; only the holder type it is bound to
        // differs.
        CommonUtils.buildGroupChat(holder.itemView.getContext(), chat.getType(), chat.getId(), chat.getName(), chat.getGroup_user_status(), chat.getIs_private());
    }
}
