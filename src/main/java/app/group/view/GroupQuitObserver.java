/*
 * Reports a quit request to a GroupJoinPresenter's view. Failure goes to onLeaveError with the
 * entry's code and UI message, success goes to onLeaveSucceeded, and the untyped payload reaches
 * only the base handling.
 */
package app.group.view;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class GroupQuitObserver extends BaseObserver<Object> {
    public final GroupJoinPresenter presenter;

    public GroupQuitObserver(GroupJoinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry<Object> entry) {
        super.onBusinessError(entry);
        // Quit errors share onLeaveError with the dismiss path, so this call gives the view no way
        // to tell the two apart.
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onLeaveError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        super.onBusinessSuccess(data);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onLeaveSucceeded();
        }
    }
}
