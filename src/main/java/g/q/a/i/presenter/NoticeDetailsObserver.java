/*
 * Delivers a notice-details response to a NoticePresenter's view. The value is cast to
 * BeanNoticeDetails and given to showNoticeDetails, while a business error goes to showError with
 * the entry's code and UI message.
 */
package g.q.a.i.presenter;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeDetails;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class NoticeDetailsObserver extends BaseObserver {

    public final NoticePresenter presenter;

    public NoticeDetailsObserver(NoticePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showError(baseEntry.getError_code(), baseEntry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object value) {
        // The response must be a BeanNoticeDetails; any other type throws ClassCastException
        // before the base handling runs.
        BeanNoticeDetails nc = (BeanNoticeDetails) value;
        super.onBusinessSuccess(nc);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showNoticeDetails(nc);
        }
    }
}
