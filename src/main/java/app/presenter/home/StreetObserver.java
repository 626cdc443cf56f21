/*
 * Turns the street response for a HomePresenter into HomeView calls. A BeanHomeStreet payload goes
 * to showStreet. A business error and an onFailure with an ApiException both go to onStreetError,
 * so the view gets one signal whatever the cause. The base observer handling runs first on each
 * path, and a cleared view reference skips the call.
 */
package app.presenter.home;

import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeStreet;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.exception.ApiException;
import com.sdk.work.observable.BaseObserver;

public class StreetObserver extends BaseObserver {
    public final HomePresenter presenter;

    public StreetObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry errorInfo) {
        super.onBusinessError(errorInfo);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onStreetError();
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        BeanHomeStreet data = (BeanHomeStreet) o;
        super.onBusinessSuccess(data);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showStreet(data);
        }
    }

    @Override
    public void onFailure(ApiException e) {
        super.onFailure(e);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onStreetError();
        }
    }
}
