/*
 * Click handler for the report popup's report option. It calls the popup listener's onReport and
 * then dismisses the popup.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DynamicMoreReportPop;

public class ReportPopSubmitListener implements View.OnClickListener {

    public final DynamicMoreReportPop popup;

    public ReportPopSubmitListener(DynamicMoreReportPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // Without a listener the report tap does nothing, popup.dismiss() included.
        if (popup.listener != null) {
            popup.listener.onReport();
            // onReport runs before dismiss, so the callback sees the popup still shown.
            popup.dismiss();
        }
    }
}
