/*
 * Drives the screen for applying to join a group. loadGroupInfo fetches the group through
 * GroupApi.getGroupInfo and shows the unwrapped group. applyToGroup posts an "apply" request
 * carrying the user's code through GroupApi.addGroupUsers and shows the returned joined status.
 * Each call goes through NetworkClient.subscribeOnMain with an inline BaseObserver whose handlers
 * run the base handling first, then call the view only while mViewTarget yields one. The two calls
 * share no state and need no order.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupAddUsers;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfoContainer;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfosV2;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupJoinedStatus;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMessages;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.GroupApi;

/**
 * 申请加入群聊Presenter
 */
public class GroupApplyPresenter extends BasePresenter<GroupApplyPresenter.GroupApplyView> {
    public GroupApplyPresenter(GroupApplyView view) {
        super(view);
    }

    public void loadGroupInfo(String groupId) {
        NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class)
                        .getGroupInfo(groupId),
                new BaseObserver() {
                    @Override
                    public void onBusinessError(BaseEntry entry) {
                        super.onBusinessError(entry);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onGroupInfoError(entry.getError_code(), entry.getUi_message());
                        }
                    }

                    @Override
                    public void onBusinessSuccess(Object data) {
                        // The view is given container.getGroup(), the group inside the response
                        // wrapper, not the wrapper itself.
                        BeanGroupInfoContainer container = (BeanGroupInfoContainer) data;
                        super.onBusinessSuccess(container);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().showGroupInfos(container.getGroup());
                        }
                    }
                });
    }

    public void applyToGroup(String groupId, String code) {
        // The request body carries type "apply" and the caller's code, while groupId travels
        // separately as the first argument of addGroupUsers.
        BeanGroupAddUsers g = new BeanGroupAddUsers();
        g.setType("apply");
        g.setCode(code);
        NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class)
                        .addGroupUsers(groupId, g),
                new BaseObserver() {
                    @Override
                    public void onBusinessError(BaseEntry entry) {
                        super.onBusinessError(entry);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onApplyError(entry.getError_code(), entry.getUi_message());
                        }
                    }

                    @Override
                    public void onBusinessSuccess(Object data) {
                        // A null response casts to null and reaches showApplyResult as null.
                        BeanGroupJoinedStatus beanGroupJoinedStatus = (BeanGroupJoinedStatus) data;
                        super.onBusinessSuccess(beanGroupJoinedStatus);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().showApplyResult(beanGroupJoinedStatus);
                        }
                    }
                });
    }


    /**
     * These are the callbacks the screen implements; this presenter calls showGroupInfos,
     * onGroupInfoError, showApplyResult and onApplyError.
     */
    public interface GroupApplyView {
        void showGroupInfos(BeanGroupInfosV2 groupInfos);

        void onGroupInfoError(int errorCode, String errorMessage);

        void showGroupMessages(BeanGroupMessages groupMessages);

        void onMessagesError(int errorCode, String errorMessage);

        void showApplyResult(BeanGroupJoinedStatus beanGroupJoinedStatus);

        void onApplyError(int errorCode, String errorMessage);
    }
}
