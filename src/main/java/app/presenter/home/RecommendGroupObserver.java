/*
 * Turns the recommended-group response for a HomePresenter into HomeView calls, with the payload
 * going to showRecommendGroups. Each override runs the base observer handling before touching the
 * view. Every view call is skipped when the reference is cleared.
 */
package app.presenter.home;

import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeRecommendGroup;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.exception.ApiException;
import com.sdk.work.observable.BaseObserver;

/**
 * A business error and a failure both end in onRecommendGroupError. RecommendUserChatObserver
 * reports to onRecommendError instead.
 */
public class RecommendGroupObserver extends BaseObserver {
    public final HomePresenter presenter;

    public RecommendGroupObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry errorInfo) {
        super.onBusinessError(errorInfo);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onRecommendGroupError();
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // The raw BaseObserver hands over Object, so a payload other than BeanHomeRecommendGroup
        // throws ClassCastException here, before the base handling runs.
        BeanHomeRecommendGroup data = (BeanHomeRecommendGroup) o;
        super.onBusinessSuccess(data);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showRecommendGroups(data);
        }
    }

    @Override
    public void onFailure(ApiException e) {
        // The failure is reported to the view with no code or message, just like a business error.
        super.onFailure(e);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onRecommendGroupError();
        }
    }
}
