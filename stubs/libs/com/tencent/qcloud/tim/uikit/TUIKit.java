/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): TUIKit, the entry: app context, login through the IM, IM event listeners (new messages, forced offline). */
package com.tencent.qcloud.tim.uikit;

import android.annotation.SuppressLint;
import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static final List<IMEventListener> IM_EVENT_LISTENERS = new CopyOnWriteArrayList<>();
    private static Context appContext;

    static {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                for (IMEventListener l : IM_EVENT_LISTENERS) {
                    l.onNewMessage(msg);
                }
            }
        });
        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                for (IMEventListener l : IM_EVENT_LISTENERS) {
                    l.onForceOffline();
                }
            }
        });
    }

    /** The process's application; the app never calls TUIKit.init, so it is taken from the running process. */
    @SuppressLint("PrivateApi")
    public static Context getAppContext() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                // TUIKit's getAppContext returns the context kept by init, which is null before
                // init is called. This one throws instead when the process has no application.
                throw new IllegalStateException("no application in this process", e);
            }
        }
        return appContext;
    }

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError("TUIKit", code, desc);
                }
            }
        });
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !IM_EVENT_LISTENERS.contains(listener)) {
            IM_EVENT_LISTENERS.add(listener);
        }
    }
}
