/*
 * Acts on the server's blacklist answer before opening a message sender's profile from
 * ChatTencentActivity. When the flag is set it only shows a toast. Otherwise it requests that
 * user's friend details through NetworkClient.subscribeOnMain and hands the response to
 * FriendDetailObserver, so two requests run one after the other.
 */
package app.chat.listener;

import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.network.modle.bean.im.BeanIsBlack;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import app.network.NetworkClient;
import app.network.api.ImFriendApi;

public class BlacklistCheckObserver extends BaseObserver {
    public final ChatTencentActivity activity;
    public final MessageInfo info;

    public BlacklistCheckObserver(ChatTencentActivity activity, MessageInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        super.onBusinessError(entry);
    }

    @Override
    public void onBusinessSuccess(Object obj) {
        BeanIsBlack isBlack = (BeanIsBlack) obj;
        super.onBusinessSuccess(isBlack);
        if (isBlack.getIs_black()) {
            ToastUtils.show("无法查看对方信息");
        } else {
            // The lookup uses the sender of the MessageInfo given at construction, not the chat's
            // own ID.
            String fromUser = info.getFromUser();
            NetworkClient.subscribeOnMain(NetworkClient.createService(ImFriendApi.class).getFriendDetail(fromUser), new FriendDetailObserver(activity));
        }
    }
}
