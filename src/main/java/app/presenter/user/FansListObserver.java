/*
 * Passes a page of followers from a BeanList reply to FansPresenter's view through showFans, or
 * the error to showFansError. It needs a Context for BaseObserver. Once the view is detached it
 * does nothing with the reply.
 */
package app.presenter.user;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.BeanList;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class FansListObserver extends BaseObserver {

    public final FansPresenter presenter;

    public FansListObserver(FansPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessSuccess(Object o) {
        BeanList result = (BeanList) o;
        super.onBusinessSuccess(result);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showFans(result.getResult());
        }
    }

    @Override
    public void onBusinessError(BaseEntry error) {
        super.onBusinessError(error);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showFansError(error.getError_code(), error.getUi_message());
        }
    }
}
