/*
 * Logs the outcome of marking messages as read, including the error code and description on
 * failure.
 */
package app.main.listener;

import com.ralnorio.shengchat.component.fragment.main.MessageFragmentV3;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;


public class MessageReadCallback implements V2TIMCallback {

    /**
     * The fragment argument is accepted but not stored.
     */
    public MessageReadCallback(MessageFragmentV3 fragment) {
    }

    @Override
    public void onSuccess() {
        TUIKitLog.d("TAG", "markC2CMessageAsRead setReadMessage success");
    }

    @Override
    public void onError(int code, String desc) {
        TUIKitLog.e("TAG", "markC2CMessageAsRead setReadMessage failed, code = " + code + ", desc = " + desc);
    }
}
