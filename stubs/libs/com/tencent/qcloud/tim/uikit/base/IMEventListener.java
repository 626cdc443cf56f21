/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): IMEventListener, IM events the app registers through TUIKit.addIMEventListener. */
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class IMEventListener {
    /** The account signed in elsewhere. The IM reports it through V2TIMSDKListener.onKickedOffline. */
    public void onForceOffline() {
    }

    /** A message for the logged-in user arrived. */
    public void onNewMessage(V2TIMMessage msg) {
    }
}
