/*
 * Hands a successful conversation load to the fragment's conversation adapter and shows a long
 * toast when loading fails.
 */
package app.main.listener;

import com.ralnorio.shengchat.component.fragment.main.MessageFragmentV3;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.ILoadConversationCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ConversationLoadCallback implements ILoadConversationCallback {
    public final MessageFragmentV3 fragment;

    public ConversationLoadCallback(MessageFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ConversationProvider provider, boolean isFinished, long totalUnreadCount) {
        // isFinished and totalUnreadCount are ignored; only the provider is used.
        fragment.conversationAdapter.setDataProvider(provider);
    }

    @Override
    public void onError(String module, int code, String desc) {
        // module, code and desc are not shown; every failure gives the same fixed message.
        ToastUtil.toastLongMessage("加载消息失败");
    }
}
