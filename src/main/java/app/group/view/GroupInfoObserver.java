/*
 * Handles a group-info response for GroupDetailPresenter's view and chains a second request for
 * the group's members. On error the view gets the error code and message. On a success that
 * carries a body, the members request starts, and its result goes to GroupMembersObserver instead
 * of this observer.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfoContainer;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfosV2;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

import app.network.NetworkClient;
import app.network.api.GroupApi;

public class GroupInfoObserver extends BaseObserver<BeanGroupInfoContainer> {

    public final GroupDetailPresenter presenter;
    /**
     * Group id reused as-is for the chained members request, so both results describe the same
     * group.
     */
    public final String groupId;

    public GroupInfoObserver(GroupDetailPresenter presenter, String groupId) {
        this.presenter = presenter;
        this.groupId = groupId;
    }

    @Override
    public void onBusinessError(BaseEntry<BeanGroupInfoContainer> entry) {
        super.onBusinessError(entry);
        if(presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onGroupInfosError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(BeanGroupInfoContainer beanGroupInfo) {
        super.onBusinessSuccess(beanGroupInfo);
        if(beanGroupInfo != null) {
            BeanGroupInfosV2 group = beanGroupInfo.getGroup();
            // Members are requested only after the info arrives. The group is handed to
            // GroupMembersObserver, which receives the members result. This request is sent even if
            // no view is attached.
            NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).getGroupMembers(groupId), new GroupMembersObserver(presenter, group));
        } else {
            // A success with a null body reaches the view as an error with code -1 and a fixed
            // message, and no members request is sent.
            if(presenter.mViewTarget.get() != null) {
                presenter.mViewTarget.get().onGroupInfosError(-1, "数据不正确～");
            }
        }
    }
}
