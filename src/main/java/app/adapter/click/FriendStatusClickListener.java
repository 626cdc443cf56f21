/*
 * Turns a tap on a friend's follow status control into an EventBus event carrying the friend's
 * follower id and current follow flag. This class changes nothing itself and leaves the update to
 * subscribers.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterMyFriends;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;
import com.ralnorio.shengchat.network.modle.event.EventChangeStatusFromFriends;

import org.greenrobot.eventbus.EventBus;

public class FriendStatusClickListener implements View.OnClickListener{
    public final BeanFriendsList list;

    public FriendStatusClickListener(AdapterMyFriends.ViewHolder holder, BeanFriendsList list) {

        this.list = list;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new EventChangeStatusFromFriends(list.getFollower_id(), list.getIs_follow()));
    }
}
