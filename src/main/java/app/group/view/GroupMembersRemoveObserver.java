/*
 * Reports the outcome of a request answered with a joined status to a GroupJoinPresenter's view.
 * Failure goes to onJoinError with the entry's code and UI message, and success goes to
 * onOperationSucceeded.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupJoinedStatus;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class GroupMembersRemoveObserver extends BaseObserver {
    public final GroupJoinPresenter presenter;

    public GroupMembersRemoveObserver(GroupJoinPresenter presenter) {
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
        // The joined status reaches the base handling only, and the view learns just that the
        // operation succeeded; a payload of another type throws ClassCastException before that
        // point.
        BeanGroupJoinedStatus beanGroupJoinedStatus = (BeanGroupJoinedStatus) data;
        super.onBusinessSuccess(beanGroupJoinedStatus);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onOperationSucceeded();
        }
    }
}
