/*
 * Share-to-friends action of a ShareBottomPop. A logged-out user is sent to LoginActivityV3.
 * Otherwise GroupSelectFriendActivity starts with type "type_share_friends" and the popup is
 * dismissed. The sources "user" and "group_code" go through startShareCodeImage with the share
 * title; any other source goes through startShareById with targetId.
 */
package app.popup.listener;

import android.text.TextUtils;
import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.group_v2.GroupSelectFriendActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.widget.popup.ShareBottomPop;
import com.sdk.work.listener.NoDoubleClickListener;

public class FriendsShareClick extends NoDoubleClickListener {

    public final ShareBottomPop shareBottomPop;

    public FriendsShareClick(ShareBottomPop shareBottomPop) {
        this.shareBottomPop = shareBottomPop;
    }

    @Override
    public void onNoDoubleClick(View v) {
        //判断登录状态
        if (!App.instance.isLoggedIn()) {
            LoginActivityV3.start(shareBottomPop.getContext());
            // Returning here skips dismiss, so the share popup stays open while login starts.
            return;
        }

        if (TextUtils.equals(shareBottomPop.source, "user") || TextUtils.equals(shareBottomPop.source, "group_code")) {
            GroupSelectFriendActivity.startShareCodeImage(shareBottomPop.getContext(), "type_share_friends", shareBottomPop.source, shareBottomPop.shareTitle);
        } else {
            GroupSelectFriendActivity.startShareById("type_share_friends", shareBottomPop.source, shareBottomPop.targetId, shareBottomPop.getContext());
        }
        shareBottomPop.dismiss();
    }
}
