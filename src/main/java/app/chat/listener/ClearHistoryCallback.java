/*
 * Clears the one-to-one chat history once the user confirms the dialog opened by
 * ClearHistoryClickListener. It calls the SDK's clearC2CHistoryMessage for the activity's friendId
 * and reports the outcome only through long toasts. The failure toast embeds the SDK's error
 * description, and cancelling does nothing.
 */
package app.chat.listener;

import com.ralnorio.shengchat.component.activity.chat.ChatFriendProfileActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.base.LifecycleCallback;

public class ClearHistoryCallback implements LifecycleCallback {
    public final ChatFriendProfileActivity activity;

    public ClearHistoryCallback(ChatFriendProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(activity.friendId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.toastLongMessage("清除成功～");
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastLongMessage("清除失败「".concat(desc).concat("」～"));
            }
        });
    }

    /**
     * Nothing to undo on stop; the clear is started once in onConfirm.
     */
    @Override
    public void onCancel() {

    }
}
