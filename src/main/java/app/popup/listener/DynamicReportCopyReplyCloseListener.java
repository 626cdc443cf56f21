/*
 * Closes the copy/reply/report popup on tap without calling its listener, so no reply or other
 * action is triggered.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DynamicReportCopyReplyPop;

public class DynamicReportCopyReplyCloseListener implements View.OnClickListener {

    public final DynamicReportCopyReplyPop popup;

    public DynamicReportCopyReplyCloseListener(DynamicReportCopyReplyPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
