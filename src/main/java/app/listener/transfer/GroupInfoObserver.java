/*
 * Handles the group-info response fetched when a station's group button is tapped. If the group's
 * is_user value passes CommonUtils.equalsOne, the group chat opens; otherwise the join flow opens.
 * Both start from the context of the adapter behind the given view holder, so that holder must
 * still belong to an adapter with a context.
 */
package app.listener.transfer;

import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.adapter.transfer.AdapterTransferStation;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfoContainer;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

import app.common.util.CommonUtils;

public class GroupInfoObserver extends BaseObserver {
    /**
     * Used only to reach the adapter's context for starting the next screen.
     */
    public final AdapterTransferStation.ViewHolder viewHolder;

    public GroupInfoObserver(AdapterTransferStation.ViewHolder viewHolder) {
        super();
        this.viewHolder = viewHolder;
    }

    @Override
    public void onBusinessSuccess(Object data) {
        BeanGroupInfoContainer info = (BeanGroupInfoContainer) data;
        // The superclass receives the payload before the null check, so its handling also runs for
        // an empty response or one without a group.
        super.onBusinessSuccess(info);
        if (info == null || info.getGroup() == null) {
            return;
        }

        // A match opens the chat with the group's id and name; otherwise openGroupJoin receives
        // the id and the is_private value.
        if (CommonUtils.equalsOne(info.getGroup().getIs_user())) {
            viewHolder.adapter.mContext.startActivity(
                    ChatTencentActivity.createIntent(viewHolder.adapter.mContext, info.getGroup().getId(), info.getGroup().getName()));
        } else {
            CommonUtils.openGroupJoin(viewHolder.adapter.mContext, info.getGroup().getId(), info.getGroup().getIs_private());
        }
    }

    @Override
    public void onBusinessError(BaseEntry data) {
        super.onBusinessError(data);
    }
}
