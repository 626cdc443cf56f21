/*
 * Shares a ShareBottomPop's content after requiring login, passing 0 as the scene argument where
 * the timeline handler passes 1. The sources "user" and "group_code" go through
 * CommonUtils.shareImageByUrl with the share title. Any other source goes through the popup's
 * shareToWechat with source and targetId.
 */
package app.popup.listener;

import android.text.TextUtils;
import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.widget.popup.ShareBottomPop;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class WeChatSessionShareClick extends NoDoubleClickListener {
    public final ShareBottomPop shareBottomPop;

    public WeChatSessionShareClick(ShareBottomPop shareBottomPop) {
        this.shareBottomPop = shareBottomPop;
    }

    @Override
    public void onNoDoubleClick(View viewToClick) {
        // Handle login first
        if (!App.instance.isLoggedIn()) {
            LoginActivityV3.start(shareBottomPop.getContext());
            // The early return leaves the popup open while login runs.
            return;
        }

        // Then handle sharing
        if (TextUtils.equals(shareBottomPop.source, "user") || TextUtils.equals(shareBottomPop.source, "group_code")) {
            CommonUtils.shareImageByUrl(this.shareBottomPop.getContext(), "YOUR_WECHAT_APP_ID", 0, shareBottomPop.shareTitle);
        } else {
            shareBottomPop.shareToWechat(shareBottomPop.source, shareBottomPop.targetId, 0);
        }

        // Finally handle dismissing
        shareBottomPop.dismiss();
    }
}
