package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DynamicReportCopyReplyPop;

/**
 * 回复举报
 */
public class ReplyReportListener implements View.OnClickListener {
    public final DynamicReportCopyReplyPop popup;

    public ReplyReportListener(DynamicReportCopyReplyPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Passes data, type and text together. With no listener the tap does nothing, popup.dismiss()
        // included.
        if (popup.listener != null) {
            popup.listener.onCommentReport(popup.data, popup.type, popup.text);
            popup.dismiss();
        }
    }
}
