/*
 * Finishes the IM login started by IMConfigObserver. On success it calls App.registerImListener
 * with that observer's App, then asks ConversationManagerKit to load conversations with no
 * callback. Errors are only logged.
 */
package app.callbacks;

import android.util.Log;

import com.ralnorio.shengchat.common.App;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

public class TUIKitLoginCallback implements IUIKitCallBack {

    public final IMConfigObserver owner;

    public TUIKitLoginCallback(IMConfigObserver imConfigObserver) {
        this.owner = imConfigObserver;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        Log.e("TUIKit", "login_onError:" + errCode + "--msg:" + errMsg);
    }

    @Override
    public void onSuccess(Object data) {
        Log.e("TUIKit", "login_onSuccess");
        App.registerImListener(owner.app);
        ConversationManagerKit.getInstance().loadConversation(0L, null);

    }
}
