/*
 * Reports the result of acting on one friend invite to FriendInvitePresenter's view. The user id
 * and status are fixed at construction and echoed to showInviteAccepted on success, because the
 * reply is not read. Errors go to showInviteActionError.
 */
package app.presenter.user;

import android.content.Context;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class FriendInviteObserver extends BaseObserver {

    public final FriendInvitePresenter presenter;
    public final String userId;
    public final int status;

    public FriendInviteObserver(FriendInvitePresenter presenter, Context context, String userId, int status) {
        super(context);
        this.presenter = presenter;
        this.userId = userId;
        this.status = status;
    }

    @Override
    public void onBusinessSuccess(Object result) {
        super.onBusinessSuccess(result);
        if (presenter.mViewTarget.get() != null) {
            // Passes back the status given at construction, whatever the server returned.
            presenter.mViewTarget.get().showInviteAccepted(userId, status);
        }
    }

    @Override
    public void onBusinessError(BaseEntry error) {
        super.onBusinessError(error);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showInviteActionError(error.getError_code(), error.getUi_message());
        }
    }
}
