/*
 * Receives the result of a black-list request for a BlackListPresenter and passes a successful
 * BeanBlackInfo to the view's onBlackInfoLoaded.
 */
package app.social.presenter;

import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Black info Observer
 */
public class BlackInfoObserver extends BaseObserver {
    public final BlackListPresenter presenter;

    public BlackInfoObserver(BlackListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        // Only the base class handles errors here, so the view gets no callback on failure.
        super.onBusinessError(entry);
    }

    @Override
    public void onBusinessSuccess(Object o) {
        BeanBlackInfo bean = (BeanBlackInfo) o;
        super.onBusinessSuccess(bean);
        // The callback is skipped when the presenter's view target returns null.
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onBlackInfoLoaded(bean);
        }
    }
}
