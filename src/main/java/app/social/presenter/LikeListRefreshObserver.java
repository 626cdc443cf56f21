/*
 * Forwards a like-list response to the LikeListPresenter's view. It calls the same methods as
 * LikeListObserver, so the view cannot tell a refresh from an ordinary load.
 */
package app.social.presenter;

import com.ralnorio.shengchat.network.modle.bean.msg.BeanLikeList;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Like list Observer
 */
public class LikeListRefreshObserver extends BaseObserver {
    public final LikeListPresenter presenter;

    public LikeListRefreshObserver(LikeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        // Errors share onLikeError with LikeListObserver.
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onLikeError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // The response must be a BeanLikeList, or the cast throws.
        BeanLikeList bean = (BeanLikeList) o;
        super.onBusinessSuccess(bean);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onLikeListLoaded(bean);
        }
    }
}
