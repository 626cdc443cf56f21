/*
 * Routes a fans request's result to the FansListPresenter's view with a Context for the base
 * observer. Its behaviour matches FansListObserver, so the view cannot tell which observer
 * delivered a page or an error.
 */
package app.social.presenter;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.BeanList;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Fans list Observer (with Context)
 */
public class FansPageObserver extends BaseObserver {
    public final FansListPresenter presenter;

    public FansPageObserver(FansListPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        // Only the error code and UI message reach the view.
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onFansError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // The raw cast leaves the element type of the list unchecked.
        BeanList bean = (BeanList) o;
        super.onBusinessSuccess(bean);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onFansLoaded(bean);
        }
    }
}
