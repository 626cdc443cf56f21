/*
 * Opens ChangeMemberMarkerActivity for the friend picked in a ChangeFriendsRemarkPop. The popup is
 * dismissed whether or not a listener was set. The code relies on actionClickListener being the
 * friends list adapter: it reads the adapter's context and its item list to find the friend's
 * display name.
 */
package app.popup.listener;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.component.activity.chat.ChangeMemberMarkerActivity;
import com.ralnorio.shengchat.component.adapter.AdapterMyFriends;
import com.ralnorio.shengchat.component.widget.popup.ChangeFriendsRemarkPop;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.listener.NoDoubleClickListener;

public class FriendRemarkClick extends NoDoubleClickListener {
    public final ChangeFriendsRemarkPop changeRemarkPop;

    public FriendRemarkClick(ChangeFriendsRemarkPop changeRemarkPop) {
        this.changeRemarkPop = changeRemarkPop;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (changeRemarkPop.actionClickListener != null) {
            String remark = changeRemarkPop.remark;
            int position = changeRemarkPop.position;
            // The listener is the friends list adapter; open the remark editor for the chosen friend
            BaseRvAdapter adapter = (AdapterMyFriends) changeRemarkPop.actionClickListener;
            Context context = adapter.mContext;
            // position must be a valid index into mItems; for example, 0 picks the first friend.
            // That item is cast to BeanFriendsList, and its display name and the popup's remark go
            // into the intent.
            context.startActivity(ChangeMemberMarkerActivity.newIntent(context,
                    ((BeanFriendsList) adapter.mItems.get(position)).getDisplay_name(), remark));
        }
        changeRemarkPop.dismiss();
    }
}
