/*
 * Reports an operation with an untyped response to a GroupJoinPresenter's view. Failure goes to
 * onJoinError with the entry's code and UI message, and success goes to onOperationSucceeded.
 */
package app.group.view;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class GroupOperationObserver extends BaseObserver<Object> {
    public final GroupJoinPresenter presenter;

    public GroupOperationObserver(GroupJoinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry<Object> entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onJoinError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        // Any payload, including null, is accepted, and it reaches only the base handling.
        super.onBusinessSuccess(data);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onOperationSucceeded();
        }
    }
}
