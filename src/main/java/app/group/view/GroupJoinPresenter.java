/*
 * Holds a GroupJoinView that several observers share through mViewTarget. Join, member and plain
 * operations report through onJoinError or onOperationSucceeded, while group creation, share info
 * and leaving each have their own success and error callbacks.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanCreateGroup;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.sdk.work.presenter.BasePresenter;

public class GroupJoinPresenter extends BasePresenter<GroupJoinPresenter.GroupJoinView> {
    public GroupJoinPresenter(GroupJoinView view) {
        super(view);
    }

    public interface GroupJoinView {
        void onJoinError(int errorCode, String errorMessage);

        void showJoinShareInfo(BeanGroupShareInfo shareInfo);

        void onShareInfoLoadError(int errorCode, String errorMessage);

        void onGroupCreatedResult(BeanCreateGroup createGroup);

        void onOperationSucceeded();

        void onCreateError(int errorCode, String errorMessage);

        void onLeaveError(int errorCode, String errorMessage);

        void onLeaveSucceeded();
    }
}
