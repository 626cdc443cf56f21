/*
 * Handles a loaded group-info result by either opening the group's chat screen or starting the
 * join flow for it. Either screen is launched from the context of the stored chat room view.
 */
package app.chat.group.observer;

import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.widget.chat.custom.MessageCustomChatRoomView;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfoContainer;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

import app.common.util.CommonUtils;

public class GroupInfoObserver extends BaseObserver {

    public final MessageCustomChatRoomView chatRoomView;

    public GroupInfoObserver(MessageCustomChatRoomView chatRoomView) {
        super();
        this.chatRoomView = chatRoomView;
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // The cast passes null through, so the null check below still applies; a result of any
        // other type throws ClassCastException here.
        BeanGroupInfoContainer container = (BeanGroupInfoContainer) o;
        super.onBusinessSuccess(container);
        if (container != null && container.getGroup() != null) {
            // CommonUtils.equalsOne decides on is_user; the else branch passes the group's id and
            // is_private to the join flow instead.
            if (CommonUtils.equalsOne(container.getGroup().getIs_user())) {
                chatRoomView.getContext().startActivity(ChatTencentActivity.createIntent(chatRoomView.getContext(), container.getGroup().getId(), container.getGroup().getName()));
            } else {
                CommonUtils.openGroupJoin(chatRoomView.getContext(), container.getGroup().getId(), container.getGroup().getIs_private());
            }
        }
    }
}
