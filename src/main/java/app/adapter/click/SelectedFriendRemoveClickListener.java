package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterStartGroupChatAdd;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;
import com.ralnorio.shengchat.network.modle.event.EventStartGroupChatSelectFriendsRemove;

import org.greenrobot.eventbus.EventBus;

/**
 * Only the friend item is kept and the holder is ignored. A tap passes a removal event for that
 * item to EventBus.getDefault().post().
 */
public class SelectedFriendRemoveClickListener implements View.OnClickListener{
    public final BeanFriendsList list;

    public SelectedFriendRemoveClickListener(AdapterStartGroupChatAdd.ViewHolder viewHolder, BeanFriendsList list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new EventStartGroupChatSelectFriendsRemove(list));
    }
}
