/*
 * Closes the group reply content popup when its close control is tapped; no listener is called and
 * nothing else changes.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.GroupReplyContentPop;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupReplyContentCloseListener extends NoDoubleClickListener {

    public final GroupReplyContentPop popup;

    public GroupReplyContentCloseListener(GroupReplyContentPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View v) {
        popup.dismiss();
    }
}
