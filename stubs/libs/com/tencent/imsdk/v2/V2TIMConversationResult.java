/* Stand-in for the Tencent IM SDK (not served; needs native code and Tencent's servers): one page of the logged-in user's conversations. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationResult {
    final List<V2TIMConversation> conversationList = new ArrayList<>();
    long nextSeq;
    boolean finished;

    public long getNextSeq() {
        return nextSeq;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
