/*
 * Forwards the popup's targetId and targetType to mListener.onNoInterested and closes the
 * ReportAndNoInterestedDynamicPop. With no mListener the tap does nothing.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.ReportAndNoInterestedDynamicPop;

public class NoInterestDynamicClick implements View.OnClickListener {
    public final ReportAndNoInterestedDynamicPop reportNoInterestedPop;

    public NoInterestDynamicClick(ReportAndNoInterestedDynamicPop reportNoInterestedPop) {
        this.reportNoInterestedPop = reportNoInterestedPop;
    }

    @Override
    public void onClick(View v) {
        if (reportNoInterestedPop.mListener != null) {
            reportNoInterestedPop.mListener.onNoInterested(reportNoInterestedPop.targetId, reportNoInterestedPop.targetType);
            reportNoInterestedPop.dismiss();
        }
    }
}
