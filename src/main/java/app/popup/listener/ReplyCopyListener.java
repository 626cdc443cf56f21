package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DynamicReportCopyReplyPop;

/**
 * 回复复制
 */
public class ReplyCopyListener implements View.OnClickListener {

    public final DynamicReportCopyReplyPop popup;

    public ReplyCopyListener(DynamicReportCopyReplyPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Same guard as the report button: no listener means no onCommentCopy call and no popup.dismiss().
        if (popup.listener != null) {
            popup.listener.onCommentCopy(popup.data, popup.type, popup.text);
            popup.dismiss();
        }
    }
}
