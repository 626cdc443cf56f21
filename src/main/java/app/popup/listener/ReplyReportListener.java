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
        // Same guard as the copy button: no listener means no logInfo call and no popup.b().
        if (popup.listener != null) {
            popup.listener.logInfo(popup.data, popup.type, popup.text);
            popup.dismiss();
        }
    }
}
