/*
 * Opens the group chat for a tapped chat-room row. It passes the row view's own context and the
 * group's type, id and name to CommonUtils.buildJoinedGroupChat, and the group item is fixed when
 * the listener is built.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterMyChatRoom;
import com.ralnorio.shengchat.network.modle.bean.group.BeanMyGroupList;

import app.common.util.CommonUtils;

public class ChatRoomClickListener implements View.OnClickListener{
    public final AdapterMyChatRoom.ViewHolder holder;
    public final BeanMyGroupList group;

    public ChatRoomClickListener(AdapterMyChatRoom.ViewHolder viewHolder, BeanMyGroupList item) {
        this.holder = viewHolder;
        this.group = item;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.buildJoinedGroupChat(holder.itemView.getContext(), group.getType(), group.getId(), group.getName());
    }
}
