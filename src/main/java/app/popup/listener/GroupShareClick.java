/*
 * Share-to-joined-chat-room action of a ShareBottomPop, using type "type_share_jonined_chat_room".
 * A logged-out user is sent to LoginActivityV3. Otherwise the sources "user" and "group_code"
 * share the title through startShareCodeImage, and any other source shares targetId through
 * startShareById. The popup is then dismissed.
 */
package app.popup.listener;

import android.text.TextUtils;
import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.group_v2.GroupSelectFriendActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.widget.popup.ShareBottomPop;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupShareClick extends NoDoubleClickListener {
    public final ShareBottomPop shareBottomPop;

    public GroupShareClick(ShareBottomPop shareBottomPop) {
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
            GroupSelectFriendActivity.startShareCodeImage(shareBottomPop.getContext(), "type_share_jonined_chat_room", shareBottomPop.source, shareBottomPop.shareTitle);
        } else {
            GroupSelectFriendActivity.startShareById("type_share_jonined_chat_room", shareBottomPop.source, shareBottomPop.targetId, shareBottomPop.getContext());
        }
        shareBottomPop.dismiss();
    }
}
