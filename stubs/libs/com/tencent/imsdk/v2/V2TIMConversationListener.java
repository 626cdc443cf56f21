/* Stand-in for the Tencent IM SDK (not served; needs native code and Tencent's servers): told when the logged-in user's conversations appear or change. */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
