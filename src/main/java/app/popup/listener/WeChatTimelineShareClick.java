/*
 * Same flow as the session share handler, but it passes 1 as the scene argument to both
 * shareImageByUrl and shareToWechat. A logged-out user is sent to LoginActivityV3 instead.
 */
package app.popup.listener;

import android.text.TextUtils;
import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.widget.popup.ShareBottomPop;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class WeChatTimelineShareClick extends NoDoubleClickListener {

    public final ShareBottomPop shareBottomPop;

    public WeChatTimelineShareClick(ShareBottomPop shareBottomPop) {
        this.shareBottomPop = shareBottomPop;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (!App.instance.isLoggedIn()) {
            LoginActivityV3.start(shareBottomPop.getContext());
            // Returning here skips dismiss, so the popup stays open while login runs.
            return;
        }
        if (TextUtils.equals(shareBottomPop.source, "user") || TextUtils.equals(shareBottomPop.source, "group_code")) {
            CommonUtils.shareImageByUrl(this.shareBottomPop.getContext(), "YOUR_WECHAT_APP_ID", 1, shareBottomPop.shareTitle);
        } else {
            shareBottomPop.shareToWechat(shareBottomPop.source, shareBottomPop.targetId, 1);
        }

        shareBottomPop.dismiss();
    }
}
