/*
 * Close action for a ShareBottomPop. Its onNoDoubleClick override only dismisses the popup, with
 * no login check or share.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.ShareBottomPop;
import com.sdk.work.listener.NoDoubleClickListener;

public class ShareDismissClick extends NoDoubleClickListener {
    public final ShareBottomPop shareBottomPop;

    public ShareDismissClick(ShareBottomPop shareBottomPop) {
        this.shareBottomPop = shareBottomPop;
    }

    @Override
    public void onNoDoubleClick(View v) {
        shareBottomPop.dismiss();
    }
}
