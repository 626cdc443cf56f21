/*
 * Reports whether a user is on the black list: on success it hands the flag from BeanIsBlack to
 * the BlackListPresenter's view.
 */
package app.social.presenter;

import com.ralnorio.shengchat.network.modle.bean.im.BeanIsBlack;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Is black Observer
 */
public class IsBlackObserver extends BaseObserver {
    public final BlackListPresenter presenter;

    public IsBlackObserver(BlackListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        // No view callback on failure, only the base handling.
        super.onBusinessError(entry);
    }

    /**
     * The empty override drops whatever the base class does with this request's success message.
     */
    @Override
    public void showBusinessSuccessMsg(String msg) {
        // Not shown
    }

    @Override
    public void onBusinessSuccess(Object o) {
        BeanIsBlack bean = (BeanIsBlack) o;
        super.onBusinessSuccess(bean);
        if (presenter.mViewTarget.get() != null) {
            // Only the flag is passed on, not the whole bean.
            presenter.mViewTarget.get().onBlackStatusLoaded(bean.getIs_black());
        }
    }
}
