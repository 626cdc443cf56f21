/*
 * Receives the result of an IM UI kit group-info load for a GroupDetailPresenter. Errors are
 * logged under the "loadGroupInfo" tag and forwarded to onGroupInfoLoadError, and success shows
 * only the group's message receive option.
 */
package app.group.view;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

/**
 * 加载群组信息
 */
public class GroupInfoLoadCallback implements IUIKitCallBack {
    public final GroupDetailPresenter presenter;

    public GroupInfoLoadCallback(GroupDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        TUIKitLog.e("loadGroupInfo", errCode + ":" + errMsg);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onGroupInfoLoadError(errCode, errMsg);
        }
    }

    @Override
    public void onSuccess(Object data) {
        if (presenter.mViewTarget.get() != null) {
            // data must be a GroupInfo: null throws NullPointerException and any other type throws
            // ClassCastException.
            presenter.mViewTarget.get().showMessageReceiveOption(((GroupInfo) data).getMessageReceiveOption());
        }
    }
}
