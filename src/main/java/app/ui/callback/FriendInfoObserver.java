/*
 * Network observer for a friend-info request made for UserCenterActivity. On success it casts the
 * payload to BeanFriendInfo, lets the base class handle it, then stores the friend id in the
 * activity's pendingRemark field.
 */
package app.ui.callback;

import com.ralnorio.shengchat.component.activity.user.UserCenterActivity;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendInfo;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class FriendInfoObserver extends BaseObserver {

    public final UserCenterActivity activity;

    public FriendInfoObserver(UserCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * Only delegates to the base class; no activity state changes on a business error.
     */
    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
    }

    @Override
    public void onBusinessSuccess(Object data) {
        // The payload must be a BeanFriendInfo, or the cast throws ClassCastException before the
        // base handler runs.
        BeanFriendInfo info = (BeanFriendInfo) data;
        super.onBusinessSuccess(info);
        // This runs after super.onBusinessSuccess, so pendingRemark is set only after the base
        // handling finishes.
        activity.pendingRemark = info.getFriend_id();
    }
}
