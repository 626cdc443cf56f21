/*
 * Forwards the outcome of a members request to the view held by GroupAdminMembersPresenter. Errors
 * arrive as an error code plus UI message, and success arrives as the members bean. The base
 * observer's handling runs first in each case. Nothing is forwarded when the presenter's view
 * target yields null.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Relays the result of a group-members request to the view of GroupAdminMembersPresenter.
 */
public class GroupAdminMembersObserver extends BaseObserver<BeanGroupMembers> {

    /**
     * The view is looked up through this presenter on each callback, not stored here.
     */
    public final GroupAdminMembersPresenter presenter;

    public GroupAdminMembersObserver(GroupAdminMembersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry<BeanGroupMembers> entry) {
        super.onBusinessError(entry);
        if(presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onGroupMembersError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(BeanGroupMembers beanGroupMembers) {
        super.onBusinessSuccess(beanGroupMembers);
        if(presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showGroupMembers(beanGroupMembers);
        }
    }
}
