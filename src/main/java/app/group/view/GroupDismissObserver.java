/*
 * Reports a dismiss request to a GroupJoinPresenter's view. Failure goes to onLeaveError with the
 * entry's code and UI message, and success goes to onLeaveSucceeded.
 */
package app.group.view;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class GroupDismissObserver extends BaseObserver<Object> {
    public final GroupJoinPresenter presenter;

    public GroupDismissObserver(GroupJoinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry<Object> entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onLeaveError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        // The response payload reaches only the base handling, since onLeaveSucceeded takes no
        // arguments.
        super.onBusinessSuccess(data);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onLeaveSucceeded();
        }
    }
}
