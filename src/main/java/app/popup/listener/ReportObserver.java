/*
 * Handles the result of a report request from a BottomReportPop and passes a Context to
 * BaseObserver. Errors show the entry's UI message through ToastUtils after the base handling.
 * Success text shows as a long toast. Neither path dismisses the popup.
 */
package app.popup.listener;

import android.content.Context;

import com.ralnorio.shengchat.component.widget.popup.BottomReportPop;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ReportObserver extends BaseObserver {
    public final BottomReportPop bottomReportPop;

    public ReportObserver(BottomReportPop bottomReportPop, Context context) {
        super(context);
        this.bottomReportPop = bottomReportPop;
    }

    @Override
    public void onBusinessError(BaseEntry be) {
        super.onBusinessError(be);
        ToastUtils.show(be.getUi_message());
    }

    @Override
    public void onBusinessSuccess(Object o) {
        super.onBusinessSuccess(o);
    }

    @Override
    public void showBusinessSuccessMsg(String msg) {
        ToastUtil.toastLongMessage(msg);
    }
}
