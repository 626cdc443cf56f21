/*
 * Receives a group-info response and opens the chat when the group's is_user flag counts as one,
 * or the join flow otherwise. The join flow is given the group's privacy flag.
 */
package app.listener.userlist;

import android.content.Context;

import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfoContainer;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

import app.common.util.CommonUtils;

public final class GroupInfoObserver extends BaseObserver{

    public final Context context;

    public GroupInfoObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onBusinessError(BaseEntry response) {
        // Business errors are left entirely to BaseObserver.
        super.onBusinessError(response);
    }

    @Override
    public void onBusinessSuccess(Object baseEntry) {
        // The unchecked cast assumes the request was a group-info call. A null body or a missing
        // group opens nothing.
        BeanGroupInfoContainer beanAd = (BeanGroupInfoContainer) baseEntry;
        super.onBusinessSuccess(beanAd);
        if (beanAd != null) {
            if (beanAd.getGroup()==null)
                return;
            if (CommonUtils.equalsOne(beanAd.getGroup().getIs_user())) {
                context.startActivity(ChatTencentActivity.createIntent(context, beanAd.getGroup().getId(), beanAd.getGroup().getName()));
            } else {
                CommonUtils.openGroupJoin(context, beanAd.getGroup().getId(), beanAd.getGroup().getIs_private());
            }
        }
    }
}
