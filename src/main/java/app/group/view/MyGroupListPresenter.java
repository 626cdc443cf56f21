/*
 * Loads the user's group list. loadMyGroups calls ImFriendApi.getMyGroupsV3 through
 * NetworkClient.subscribeOnMain, with an inline BaseObserver built from the presenter's context.
 * Success shows the BeanMyGroupListWrapV3 together with the groupId that was requested, and
 * failure reports the error code and UI message.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.group.BeanMyGroupListWrapV3;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.ImFriendApi;

/**
 * 我的群聊列表
 */
public class MyGroupListPresenter extends BasePresenter<MyGroupListPresenter.MyGroupListView> {
    public MyGroupListPresenter(MyGroupListView view) {
        super(view);
    }

    /**
     * groupId and isFollowAll go to the request unchanged, and the observer captures groupId so
     * that showMyGroups receives it as its operate argument.
     */
    public void loadMyGroups(String groupId, int isFollowAll) {
        NetworkClient.subscribeOnMain(NetworkClient.createService(ImFriendApi.class)
                        .getMyGroupsV3(groupId, isFollowAll),
                new BaseObserver(getContext()) {
                    @Override
                    public void onBusinessError(BaseEntry entry) {
                        // This handler does not call super.onBusinessError, so on error only the
                        // view callback runs.
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onMyGroupsError(entry.getError_code(), entry.getUi_message());
                        }
                    }

                    @Override
                    public void onBusinessSuccess(Object data) {
                        BeanMyGroupListWrapV3 myGroupListWrap = (BeanMyGroupListWrapV3) data;
                        super.onBusinessSuccess(myGroupListWrap);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().showMyGroups(myGroupListWrap, groupId);
                        }
                    }
                });
    }

    public interface MyGroupListView {
        void showMyGroups(BeanMyGroupListWrapV3 wrap, String operate);

        void onMyGroupsError(int errorCode, String errorMessage);

        void onGroupItemChanged(String operate, int index);

        void onGroupItemChangeError(int errorCode, String errorMessage);
    }
}
