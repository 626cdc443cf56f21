/*
 * Lets a long press on a friend row open a popup for changing that friend's remark. The popup gets
 * the friend's follower id and row position and reports its actions back to the row's adapter, and
 * the supplied XPopup builder is configured before the popup is shown.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterMyFriends;
import com.ralnorio.shengchat.component.widget.popup.ChangeFriendsRemarkPop;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;

import com.lxj.xpopup.XPopup;

public class FriendRemarkLongClickListener implements View.OnLongClickListener{
    public final AdapterMyFriends.ViewHolder holder;
    public final BeanFriendsList list;
    public final int position;
    public final XPopup.Builder callback;

    public FriendRemarkLongClickListener(AdapterMyFriends.ViewHolder holder, BeanFriendsList list, int position, XPopup.Builder callback) {
        this.holder = holder;
        this.list = list;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public boolean onLongClick(View v) {
        final ChangeFriendsRemarkPop pop = new ChangeFriendsRemarkPop(holder.adapter.mContext, list.getFollower_id(), position);
        pop.setOnActionClickListener(holder.adapter);
        callback.hasShadowBg(false);
        callback .asCustom(pop);
        pop.show();
        // Consuming the long press stops a normal click from also firing.
        return true;
    }
}
