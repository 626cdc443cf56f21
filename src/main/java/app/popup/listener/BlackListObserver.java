/*
 * Handles the result of a blacklist request made from a BottomReportPop. On success it defers to
 * BaseObserver and then closes the popup. Errors get only the base handling, so the popup stays
 * open.
 */
package app.popup.listener;

import com.ralnorio.shengchat.component.widget.popup.BottomReportPop;
import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.sdk.work.AppUtils;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.utils.UtilsToast;

public class BlackListObserver extends BaseObserver<BeanBlackInfo> {
    public final BottomReportPop bottomReportPop;

    public BlackListObserver(BottomReportPop bottomReportPop) {
        this.bottomReportPop = bottomReportPop;
    }

    @Override
    public void onBusinessError(BaseEntry<BeanBlackInfo> be) {
        super.onBusinessError(be);
    }

    @Override
    public void onBusinessSuccess(BeanBlackInfo beanBlackInfo) {
        super.onBusinessSuccess(beanBlackInfo);
        bottomReportPop.dismiss();
    }

    @Override
    public void showBusinessSuccessMsg(String msg) {
        // Success text is shown as a custom toast centred on screen, using a view built by
        // AppUtils.getNormalToastView.
        UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView(msg));
    }
}
