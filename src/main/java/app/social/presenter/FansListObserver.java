/*
 * Routes the result of a fans-list request to the FansListPresenter's view, giving the base
 * observer a Context. Success goes to onFansLoaded and failure to onFansError, each after the base
 * class has handled it and only if the view is still present.
 */
package app.social.presenter;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.BeanList;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Fans list Observer (with Context)
 */
public class FansListObserver extends BaseObserver {
    public final FansListPresenter presenter;

    public FansListObserver(FansListPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        // Error code and UI message come straight from the entry.
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onFansError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // The raw BeanList cast does not check the element type the view expects.
        BeanList bean = (BeanList) o;
        super.onBusinessSuccess(bean);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onFansLoaded(bean);
        }
    }
}
