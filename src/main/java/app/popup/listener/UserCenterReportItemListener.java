/*
 * Turns a tapped report row into a reason code and passes it to the popup's reason listener,
 * together with a target and the report tag. It then closes the popup.
 */
package app.popup.listener;

import com.ralnorio.shengchat.component.adapter.AdapterCustomBottomListPop;
import com.ralnorio.shengchat.component.widget.popup.UserCenterReportPopup;

public class UserCenterReportItemListener implements AdapterCustomBottomListPop.OnItemClickListener {

    public final UserCenterReportPopup popup;

    public UserCenterReportItemListener(UserCenterReportPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(int position) {
        if (popup.reasonListener != null) {
            // Rows 0 to 4 send the row index plus 10000 as a string, together with targetId; for
            // example, row 3 sends "10003".
            if (position == 0) {
                popup.reasonListener.onReasonSelected("10000", popup.targetId, popup.reportTag);
            } else if (position == 1) {
                popup.reasonListener.onReasonSelected("10001", popup.targetId, popup.reportTag);
            } else if (position == 2) {
                popup.reasonListener.onReasonSelected("10002", popup.targetId, popup.reportTag);
            } else if (position == 3) {
                popup.reasonListener.onReasonSelected("10003", popup.targetId, popup.reportTag);
            } else if (position == 4) {
                popup.reasonListener.onReasonSelected("10004", popup.targetId, popup.reportTag);
            } else if (position == 5) {
                // Row 5 sends "-1" and passes reportSource where the other rows pass targetId.
                popup.reasonListener.onReasonSelected("-1", popup.reportSource, popup.reportTag);
            }
            // Any other row sends nothing but still closes the popup; with no listener set, the
            // popup stays open.
            popup.dismiss();
        }
    }
}
