/*
 * Toggles whether a friend is chosen for a new group chat. A tap flips the row's select icon,
 * copies that state into the friend item, and posts the item on the default EventBus so
 * subscribers can update the selection.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterStartGroupChatChild;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;
import com.ralnorio.shengchat.network.modle.event.EventStartGroupChatSelectFriends;

import org.greenrobot.eventbus.EventBus;

public class FriendSelectClickListener implements View.OnClickListener{
    public final AdapterStartGroupChatChild.ViewHolder holder;
    public final BeanFriendsList list;

    public FriendSelectClickListener(AdapterStartGroupChatChild.ViewHolder holder, BeanFriendsList list) {
        this.holder = holder;
        this.list = list;
    }



    @Override
    public void onClick(View v) {
        if (holder.ivSelect.isSelected()) {
            holder.ivSelect.setSelected(false);
        }else {
            holder.ivSelect.setSelected(true);
        }
        // The item is updated from the icon after the flip, so icon and data stay in step. For
        // example, a first tap on an unselected row stores true.
        list.setSelect(holder.ivSelect.isSelected());
        EventBus.getDefault().post(new EventStartGroupChatSelectFriends(list));
    }
}
