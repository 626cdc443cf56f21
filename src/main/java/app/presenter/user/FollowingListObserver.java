/*
 * Mirrors FansListObserver for the following list. It unwraps the BeanList reply and passes its
 * result to FansPresenter's view through showFollowing, or the error code and message to
 * showFollowingError.
 */
package app.presenter.user;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.BeanList;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class FollowingListObserver extends BaseObserver {

    public final FansPresenter presenter;

    public FollowingListObserver(FansPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessSuccess(Object o) {
        BeanList result = (BeanList) o;
        super.onBusinessSuccess(result);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showFollowing(result.getResult());
        }
    }

    @Override
    public void onBusinessError(BaseEntry error) {
        super.onBusinessError(error);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showFollowingError(error.getError_code(), error.getUi_message());
        }
    }
}
