/*
 * Delivers a group-members response to a GroupMembersPresenter's view. Success goes through
 * showMembers and failure through onMembersError with the entry's code and UI message, in each
 * case after the BaseObserver handling.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class GroupMembersLoadObserver extends BaseObserver {
    public final GroupMembersPresenter presenter;

    public GroupMembersLoadObserver(GroupMembersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onMembersError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        // A null payload casts to null and reaches showMembers as null.
        BeanGroupMembers members = (BeanGroupMembers) data;
        super.onBusinessSuccess(members);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showMembers(members);
        }
    }
}
