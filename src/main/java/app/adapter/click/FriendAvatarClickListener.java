/*
 * Opens the personal page of a friend when the friend's avatar is tapped. The page is keyed by the
 * follower id of the captured friend item and started from the adapter's context.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.AdapterMyFriends;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;

public class FriendAvatarClickListener implements View.OnClickListener{
    public final AdapterMyFriends.ViewHolder holder;
    public final BeanFriendsList list;

    public FriendAvatarClickListener(AdapterMyFriends.ViewHolder holder, BeanFriendsList list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        PersonalPageActivity.start(holder.adapter.mContext, list.getFollower_id());
    }
}
