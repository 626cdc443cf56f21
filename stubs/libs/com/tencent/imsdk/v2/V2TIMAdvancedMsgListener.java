/* Stand-in for the Tencent IM SDK (not served; needs native code and Tencent's servers): told of messages the logged-in user receives and of revoked messages. */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }
}
