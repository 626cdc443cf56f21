/*
 * Close button handler for the dynamic report popup. It is a plain click listener whose every tap
 * dismisses the popup.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DynamicMoreReportPop;

public class ReportPopCloseListener implements View.OnClickListener {

    public final DynamicMoreReportPop popup;

    public ReportPopCloseListener(DynamicMoreReportPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // Unconditional popup.dismiss(). The popup listener is never consulted.
        popup.dismiss();
    }
}
