package app.presenter.home;

import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeRecommendGroup;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.exception.ApiException;
import com.sdk.work.observable.BaseObserver;

/**
 * Observes getUserChatRecommend, the user-chat groups. Results go to showMoreRecommendGroups, and
 * errors of either kind go to onRecommendError. This keeps them apart from the community-chat
 * groups in RecommendGroupObserver.
 */
public class RecommendUserChatObserver extends BaseObserver {
    public final HomePresenter presenter;

    public RecommendUserChatObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry errorInfo) {
        super.onBusinessError(errorInfo);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onRecommendError();
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // The payload type is the same as in RecommendGroupObserver. Only the view callback
        // differs.
        BeanHomeRecommendGroup data = (BeanHomeRecommendGroup) o;
        super.onBusinessSuccess(data);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showMoreRecommendGroups(data);
        }
    }

    @Override
    public void onFailure(ApiException e) {
        super.onFailure(e);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onRecommendError();
        }
    }
}
