/* Stand-in for the Tencent IM SDK's V2TIMMessageManager (not served; needs native code and Tencent's servers):
 * creates, sends, lists, reads, revokes, deletes and searches the messages of the in-memory IM in V2TIMManager. */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Creates, sends, lists, marks read, revokes, deletes, clears and searches messages, all within
 * the in-memory V2TIMManager, whose per-user conversations each hold that party's own copy of a
 * message.
 */
public class V2TIMMessageManager {
    /** A message can be revoked for two minutes after it was sent. */
    private static final long REVOKE_LIMIT_SECONDS = 120;

    private final V2TIMManager s = V2TIMManager.INSTANCE;

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !s.msgListeners.contains(listener)) {
            s.msgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        s.msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem();
        m.textElem.text = text;
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        m.imageElem = new V2TIMImageElem();
        m.imageElem.path = imagePath;
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem();
        m.customElem.data = data;
        return m;
    }

    /**
     * Sends to a user (receiver) or to a group (groupID). A message object may be sent several times; each send
     * stores a new message, and the object takes the id and status of the last one. A failed message stays in the
     * sender's conversation and can be sent again.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMMessage mine;
        synchronized (s) {
            if (!s.checkLogin(callback)) {
                return null;
            }
            boolean group = !TextUtils.isEmpty(groupID);
            if (message == null || (!group && TextUtils.isEmpty(receiver))) {
                s.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no message or no receiver");
                return null;
            }
            String me = s.loginUser;
            if (message.msgID != null && message.status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
                removeFromConversations(me, Collections.singletonList(message.msgID));
            }
            message.msgID = s.newMsgID();
            message.sender = me;
            message.timestamp = V2TIMManager.now();
            message.groupID = group ? groupID : null;
            message.userID = group ? null : receiver;
            List<V2TIMManager.Conv> changed = new ArrayList<>();
            List<V2TIMManager.Conv> created = new ArrayList<>();
            V2TIMManager.Group g = group ? s.groups.get(groupID) : null;
            if (group && (g == null || !g.members.containsKey(me))) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                s.deliver(message, Collections.singletonList(me), changed, created);
                s.changed(changed, created);
                if (g == null) {
                    s.fail(callback, V2TIMManager.ERR_SVR_GROUP_NOT_FOUND, "group not found");
                } else {
                    s.fail(callback, V2TIMManager.ERR_SVR_GROUP_PERMISSION_DENY, "not a member of the group");
                }
                return message.msgID;
            }
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            List<String> holders = new ArrayList<>();
            if (group) {
                holders.addAll(g.members.keySet());
            } else {
                s.user(receiver);
                holders.add(me);
                if (!receiver.equals(me)) {
                    holders.add(receiver);
                }
            }
            s.deliver(message, holders, changed, created);
            s.changed(changed, created);
            mine = message.copyFor(me);
        }
        s.value(callback, mine);
        return mine.msgID;
    }

    /** Newest first, older than lastMsg when it is given, at most count. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMManager.conversationID(V2TIMConversation.V2TIM_C2C, userID), count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMManager.conversationID(V2TIMConversation.V2TIM_GROUP, groupID), count, lastMsg, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> out = new ArrayList<>();
        synchronized (s) {
            if (!s.checkLogin(callback)) {
                return;
            }
            V2TIMManager.Conv c = s.findConv(s.loginUser, conversationID);
            if (c != null) {
                int end = c.msgs.size();
                if (lastMsg != null) {
                    for (int i = 0; i < c.msgs.size(); i++) {
                        if (c.msgs.get(i).msgID.equals(lastMsg.msgID)) {
                            end = i;
                            break;
                        }
                    }
                }
                for (int i = end - 1; i >= 0 && out.size() < count; i--) {
                    out.add(c.msgs.get(i));
                }
            }
        }
        s.value(callback, out);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(V2TIMManager.conversationID(V2TIMConversation.V2TIM_C2C, userID), callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(V2TIMManager.conversationID(V2TIMConversation.V2TIM_GROUP, groupID), callback);
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        synchronized (s) {
            if (!s.checkLogin(callback)) {
                return;
            }
            V2TIMManager.Conv c = s.findConv(s.loginUser, conversationID);
            if (c != null && c.unread != 0) {
                c.unread = 0;
                s.changed(Collections.singletonList(c), null);
            }
        }
        s.success(callback);
    }

    /** Only the sender revokes, within two minutes; every holder's copy turns revoked. */
    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        synchronized (s) {
            if (!s.checkLogin(callback)) {
                return;
            }
            if (msg == null || msg.msgID == null || !s.loginUser.equals(msg.sender)) {
                s.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "only the sender can revoke the message");
                return;
            }
            if (V2TIMManager.now() - msg.timestamp > REVOKE_LIMIT_SECONDS) {
                s.fail(callback, V2TIMManager.ERR_SVR_MSG_REVOKE_TIME_LIMIT, "the message is too old to revoke");
                return;
            }
            List<V2TIMManager.Conv> changed = new ArrayList<>();
            for (java.util.Map<String, V2TIMManager.Conv> own : s.convs.values()) {
                for (V2TIMManager.Conv c : own.values()) {
                    for (V2TIMMessage m : c.msgs) {
                        if (m.msgID.equals(msg.msgID)) {
                            m.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
                            changed.add(c);
                        }
                    }
                }
            }
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            for (V2TIMManager.Conv c : changed) {
                if (c.owner.equals(s.loginUser) && !c.owner.equals(msg.sender)) {
                    for (V2TIMAdvancedMsgListener l : s.msgListeners) {
                        s.main.post(() -> l.onRecvMessageRevoked(msg.msgID));
                    }
                }
            }
            s.changed(changed, null);
        }
        s.success(callback);
    }

    /** Deletes the logged-in user's copies only. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        synchronized (s) {
            if (!s.checkLogin(callback)) {
                return;
            }
            List<String> ids = new ArrayList<>();
            for (V2TIMMessage m : messages) {
                ids.add(m.msgID);
            }
            removeFromConversations(s.loginUser, ids);
        }
        s.success(callback);
    }

    private void removeFromConversations(String owner, List<String> msgIDs) {
        java.util.Map<String, V2TIMManager.Conv> own = s.convs.get(owner);
        if (own == null) {
            return;
        }
        List<V2TIMManager.Conv> changed = new ArrayList<>();
        for (V2TIMManager.Conv c : own.values()) {
            for (int i = c.msgs.size() - 1; i >= 0; i--) {
                if (msgIDs.contains(c.msgs.get(i).msgID)) {
                    c.msgs.remove(i);
                    changed.add(c);
                }
            }
        }
        s.changed(changed, null);
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clear(V2TIMManager.conversationID(V2TIMConversation.V2TIM_C2C, userID), callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clear(V2TIMManager.conversationID(V2TIMConversation.V2TIM_GROUP, groupID), callback);
    }

    private void clear(String conversationID, V2TIMCallback callback) {
        synchronized (s) {
            if (!s.checkLogin(callback)) {
                return;
            }
            V2TIMManager.Conv c = s.findConv(s.loginUser, conversationID);
            if (c != null) {
                c.msgs.clear();
                c.unread = 0;
                s.changed(Collections.singletonList(c), null);
            }
        }
        s.success(callback);
    }

    /** 0 receives and notifies; any other option still keeps the messages but marks the conversation do-not-disturb. */
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        synchronized (s) {
            V2TIMManager.Group g = s.groups.get(groupID);
            if (!s.checkMember(g, callback)) {
                return;
            }
            g.members.get(s.loginUser).recvOpt = opt;
            s.changedGroupConvs(g, s.loginUser);
        }
        s.success(callback);
    }

    /**
     * Searches the text of the logged-in user's messages for any of the keywords, ignoring case and revoked
     * messages. One item per conversation, the conversation with the newest match first, paged by the param.
     */
    public void searchLocalMessages(V2TIMMessageSearchParam param, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        V2TIMMessageSearchResult result = new V2TIMMessageSearchResult();
        synchronized (s) {
            if (!s.checkLogin(callback)) {
                return;
            }
            List<String> keys = new ArrayList<>();
            for (String k : param.keywordList) {
                if (!TextUtils.isEmpty(k)) {
                    keys.add(k.toLowerCase(Locale.ROOT));
                }
            }
            List<V2TIMMessageSearchResultItem> items = new ArrayList<>();
            java.util.Map<String, V2TIMManager.Conv> own = s.convs.get(s.loginUser);
            if (own != null && !keys.isEmpty()) {
                for (V2TIMManager.Conv c : own.values()) {
                    V2TIMMessageSearchResultItem item = new V2TIMMessageSearchResultItem();
                    item.conversationID = c.id;
                    for (int i = c.msgs.size() - 1; i >= 0; i--) {
                        V2TIMMessage m = c.msgs.get(i);
                        if (m.status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED && m.textElem != null
                                && m.textElem.text != null && matches(m.textElem.text.toLowerCase(Locale.ROOT), keys)) {
                            item.messageList.add(m);
                        }
                    }
                    if (!item.messageList.isEmpty()) {
                        items.add(item);
                    }
                }
            }
            Collections.sort(items, (a, b) -> Long.compare(b.messageList.get(0).timestamp, a.messageList.get(0).timestamp));
            result.totalCount = items.size();
            int size = Math.max(1, param.pageSize);
            int from = Math.max(0, param.pageIndex) * size;
            for (int i = from; i < items.size() && i < from + size; i++) {
                result.messageSearchResultItems.add(items.get(i));
            }
        }
        s.value(callback, result);
    }

    private static boolean matches(String text, List<String> keys) {
        for (String k : keys) {
            if (text.contains(k)) {
                return true;
            }
        }
        return false;
    }
}
