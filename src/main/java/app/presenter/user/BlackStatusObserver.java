/*
 * Reports the outcome of a block-status request to BlackListPresenter's view. The target user id
 * is captured at construction, because the reply is cast but never read. Success tells the view
 * which user changed, and errors go to showBlockError.
 */
package app.presenter.user;

import com.ralnorio.shengchat.network.modle.bean.BeanBlackStatus;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class BlackStatusObserver extends BaseObserver {

    public final BlackListPresenter presenter;
    public final int userId;

    public BlackStatusObserver(BlackListPresenter presenter, int userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // The cast only checks the reply's type; a reply of any other type throws before the view
        // is notified.
        super.onBusinessSuccess((BeanBlackStatus) o);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showBlackStatusChanged(userId);
        }
    }

    @Override
    public void onBusinessError(BaseEntry error) {
        super.onBusinessError(error);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showBlockError(error.getError_code(), error.getUi_message());
        }
    }
}
