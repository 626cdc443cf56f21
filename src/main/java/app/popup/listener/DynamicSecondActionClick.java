/*
 * Delete action of a DynamicCopyDelReplyPop. It forwards the same three popup fields that the copy
 * and reply handlers pass.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DynamicCopyDelReplyPop;

/**
 * Sends data, type and text to onCommentDelete, then closes the popup.
 */
public class DynamicSecondActionClick implements View.OnClickListener {
    public final DynamicCopyDelReplyPop copyDelReplyPop;

    public DynamicSecondActionClick(DynamicCopyDelReplyPop copyDelReplyPop) {
        this.copyDelReplyPop = copyDelReplyPop;
    }

    @Override
    public void onClick(View v) {
        // When listener is null the tap is ignored and the popup stays open, because dismiss sits
        // inside the check.
        if (copyDelReplyPop.listener != null) {
            copyDelReplyPop.listener.onCommentDelete(copyDelReplyPop.data, copyDelReplyPop.type,copyDelReplyPop.text);
            copyDelReplyPop.dismiss();
        }
    }
}
