/*
 * Copy action of a DynamicCopyDelReplyPop, one of three sibling handlers that differ only in which
 * listener method they call.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DynamicCopyDelReplyPop;

/**
 * Sends data, type and text to onCommentCopy, then closes the popup.
 */
public class DynamicFirstActionClick implements View.OnClickListener {
    public final DynamicCopyDelReplyPop copyDelReplyPop;

    public DynamicFirstActionClick(DynamicCopyDelReplyPop copyDelReplyPop) {
        this.copyDelReplyPop = copyDelReplyPop;
    }

    @Override
    public void onClick(View v) {
        // When listener is null the popup stays open, because dismiss sits inside the check.
        if (copyDelReplyPop.listener != null) {
            copyDelReplyPop.listener.onCommentCopy(copyDelReplyPop.data, copyDelReplyPop.type,copyDelReplyPop.text);
            copyDelReplyPop.dismiss();
        }
    }
}
