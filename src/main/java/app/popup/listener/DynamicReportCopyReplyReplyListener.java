/*
 * Handles the popup's reply action by forwarding its data, type and text to the comment-reply
 * listener, then closing the popup.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DynamicReportCopyReplyPop;

public class DynamicReportCopyReplyReplyListener implements View.OnClickListener {

    public final DynamicReportCopyReplyPop popup;

    public DynamicReportCopyReplyReplyListener(DynamicReportCopyReplyPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the popup stays open.
        if (popup.listener != null) {
            popup.listener.onCommentReply(popup.data, popup.type, popup.text);
            popup.dismiss();
        }
    }
}
