/*
 * Passes a successful friend-detail response to the BlackListPresenter's view through
 * onFriendDetailLoaded.
 */
package app.social.presenter;

import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendDetailInfo;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Friend detail Observer
 */
public class FriendDetailObserver extends BaseObserver {
    public final BlackListPresenter presenter;

    public FriendDetailObserver(BlackListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        // Only the base class sees failures; the view is not told.
        super.onBusinessError(entry);
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // The response must be a BeanFriendDetailInfo, or the cast throws.
        BeanFriendDetailInfo bean = (BeanFriendDetailInfo) o;
        super.onBusinessSuccess(bean);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onFriendDetailLoaded(bean);
        }
    }
}
