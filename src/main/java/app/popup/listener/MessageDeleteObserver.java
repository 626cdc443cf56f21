/*
 * Handles the result of a message-delete request tied to a ReportPop. After the base success
 * handling, it sends a sticky EventMessageDelete with the message id from construction and the
 * popup's offsetMode. Success text shows through ToastUtils. Errors get only the base handling.
 */
package app.popup.listener;

import com.ralnorio.shengchat.component.widget.popup.ReportPop;
import com.ralnorio.shengchat.network.modle.event.EventMessageDelete;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.utils.EventHelper;
import com.sdk.work.utils.toast.ToastUtils;

public class MessageDeleteObserver extends BaseObserver<Object> {
    public final ReportPop reportPop;
    public final String messageId;

    public MessageDeleteObserver(ReportPop reportPop, String messageId) {
        this.reportPop = reportPop;
        this.messageId = messageId;
    }

    @Override
    public void onBusinessError(BaseEntry<Object> be) {
        super.onBusinessError(be);
    }

    @Override
    public void onBusinessSuccess(Object o) {
        super.onBusinessSuccess(o);
        // offsetMode is read from the popup when the response arrives, not when the observer is
        // built.
        EventHelper.sendStickyEvent(new EventMessageDelete(messageId, reportPop.offsetMode));

    }

    @Override
    public void showBusinessSuccessMsg(String msg) {
        ToastUtils.show(msg);

    }
}
