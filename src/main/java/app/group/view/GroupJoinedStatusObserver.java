/*
 * Reports a join request to a GroupJoinPresenter's view. A failure passes the entry's code and UI
 * message to onJoinError, and a success calls onOperationSucceeded.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupJoinedStatus;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class GroupJoinedStatusObserver extends BaseObserver {
    public final GroupJoinPresenter presenter;

    public GroupJoinedStatusObserver(GroupJoinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onJoinError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        // The payload is cast to BeanGroupJoinedStatus for the base handling only, so the view
        // callback receives none of it.
        BeanGroupJoinedStatus joinedStatus = (BeanGroupJoinedStatus) data;
        super.onBusinessSuccess(joinedStatus);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onOperationSucceeded();
        }
    }
}
