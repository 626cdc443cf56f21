/*
 * Binds a GroupDetailView for the group-detail callbacks, which reach it through mViewTarget. The
 * view's methods cover group info shown with its members, share info and share details, and a
 * Switch state. A change to that state is confirmed through updateSwitch or rejected through
 * onSwitchError.
 */
package app.group.view;

import android.widget.Switch;

import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfosV2;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.ralnorio.shengchat.network.modle.bean.home.BeanShareDetails;
import com.sdk.work.presenter.BasePresenter;

/**
 * 查看群详情
 */
public class GroupDetailPresenter extends BasePresenter<GroupDetailPresenter.GroupDetailView> {

    public GroupDetailPresenter(GroupDetailView view) {
        super(view);
    }

    public interface GroupDetailView {
        void showGroupDetail(BeanGroupInfosV2 groupInfos, BeanGroupMembers groupMembers);

        void onGroupInfosError(int code, String msg);

        void onSwitchError(int errorCode,String errMsg);

        /**
         * data may be null, because the IM SDK success path passes null along with the Switch it
         * was built with.
         */
        void updateSwitch(Object data, Switch view);

        void showMessageReceiveOption(boolean messageReceiveOption);

        void onGroupInfoLoadError(int code, String msg);

        void showShareInfo(BeanGroupShareInfo shareInfo);

        void onShareInfoError(int code, String msg);

        void showShareDetails(BeanShareDetails beanShareDetails);
    }
}
