/* Stand-in for the Tencent IM SDK's V2TIMConversationManager (not served; needs native code and Tencent's servers):
 * the logged-in user's conversations in the in-memory IM in V2TIMManager, newest first, with drafts. */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    private final V2TIMManager s = V2TIMManager.INSTANCE;

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !s.convListeners.contains(listener)) {
            s.convListeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        s.convListeners.remove(listener);
    }

    /** nextSeq is the position to continue from; 0 starts at the newest conversation. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMConversationResult result = new V2TIMConversationResult();
        synchronized (s) {
            if (!s.checkLogin(callback)) {
                return;
            }
            List<V2TIMConversation> all = new ArrayList<>();
            Map<String, V2TIMManager.Conv> own = s.convs.get(s.loginUser);
            if (own != null) {
                for (V2TIMManager.Conv c : own.values()) {
                    all.add(s.snapshot(c));
                }
            }
            Collections.sort(all, (a, b) -> Long.compare(b.orderKey, a.orderKey));
            int from = (int) Math.min(Math.max(0, nextSeq), all.size());
            int to = (int) Math.min((long) from + Math.max(0, count), all.size());
            result.conversationList.addAll(all.subList(from, to));
            result.nextSeq = to;
            result.finished = to >= all.size();
        }
        s.value(callback, result);
    }

    /** Removes the conversation and its messages from the logged-in user's list. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        synchronized (s) {
            if (!s.checkLogin(callback)) {
                return;
            }
            Map<String, V2TIMManager.Conv> own = s.convs.get(s.loginUser);
            if (own != null) {
                own.remove(conversationID);
            }
        }
        s.success(callback);
    }

    /** An empty text clears the draft. */
    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        synchronized (s) {
            if (!s.checkLogin(callback)) {
                return;
            }
            V2TIMManager.Conv c = s.findConv(s.loginUser, conversationID);
            if (c != null) {
                String text = TextUtils.isEmpty(draftText) ? null : draftText;
                if (!TextUtils.equals(text, c.draftText)) {
                    c.draftText = text;
                    c.draftTime = text == null ? 0 : V2TIMManager.now();
                    s.changed(Collections.singletonList(c), null);
                }
            }
        }
        s.success(callback);
    }
}
