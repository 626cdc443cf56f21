/*
 * Holds a GroupMembersView that GroupMembersLoadObserver reaches through mViewTarget, either to
 * show a member list or to report the error code and message of a failed load.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;
import com.sdk.work.presenter.BasePresenter;

/**
 * 查看群组成员
 */
public class GroupMembersPresenter extends BasePresenter<GroupMembersPresenter.GroupMembersView> {
    public GroupMembersPresenter(GroupMembersView view) {
        super(view);
    }

    public interface GroupMembersView {
        void showMembers(BeanGroupMembers groupMembers);

        void onMembersError(int errorCode, String errorMessage);
    }
}
