/*
 * Forwards the popup's targetId, targetType and targetName to mListener.onReport and closes the
 * ReportAndNoInterestedDynamicPop. With no mListener the tap does nothing.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.ReportAndNoInterestedDynamicPop;

public class NoInterestReportClick implements View.OnClickListener {
    public final ReportAndNoInterestedDynamicPop reportNoInterestedPop;

    public NoInterestReportClick(ReportAndNoInterestedDynamicPop reportNoInterestedPop) {
        this.reportNoInterestedPop = reportNoInterestedPop;
    }

    @Override
    public void onClick(View v) {
        if (reportNoInterestedPop.mListener != null) {
            reportNoInterestedPop.mListener.onReport(reportNoInterestedPop.targetId, reportNoInterestedPop.targetType, reportNoInterestedPop.targetName);
            reportNoInterestedPop.dismiss();
        }
    }
}
