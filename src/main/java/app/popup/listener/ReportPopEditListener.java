package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DynamicMoreReportPop;

public class ReportPopEditListener implements View.OnClickListener {

    public final DynamicMoreReportPop popup;

    public ReportPopEditListener(DynamicMoreReportPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {

        // A null listener makes the tap a no-op, without calling popup.dismiss().
        if (popup.listener != null) {
            popup.listener.onModify();
            popup.dismiss();
        }
    }
}
