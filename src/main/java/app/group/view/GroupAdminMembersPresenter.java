package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;
import com.sdk.work.presenter.BasePresenter;

/**
 * Only holds the view. Requests are started elsewhere, with GroupAdminMembersObserver as the
 * subscriber.
 */
public class GroupAdminMembersPresenter extends BasePresenter<GroupAdminMembersPresenter.GroupMembersView> {


    public GroupAdminMembersPresenter(GroupMembersView view) {
        super(view);
    }

    public interface GroupMembersView {
        void showGroupMembers(BeanGroupMembers data);
        void onGroupMembersError(int error_code, String ui_message);
    }
}
