/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): ConversationManagerKit, the
 * logged-in user's conversation list kept in step with the IM: newest first, with unread counts, drafts and
 * do-not-disturb, and the total unread count (do-not-disturb conversations left out) told to the unread watchers. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.DraftInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.ILoadConversationCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManagerKit {
    private static final String MODULE = "ConversationManagerKit";
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private final ConversationProvider mProvider = new ConversationProvider();
    private final List<MessageUnreadWatcher> mUnreadWatchers = new CopyOnWriteArrayList<>();
    private int mUnreadTotal;

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private ConversationManagerKit() {
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                loadConversation(0, null);
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                loadConversation(0, null);
            }
        });
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Loads all of the logged-in user's conversations into the provider and updates the unread total. */
    public void loadConversation(long nextSeq, ILoadConversationCallback callback) {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> infos = new ArrayList<>();
                int unread = 0;
                for (V2TIMConversation c : result.getConversationList()) {
                    ConversationInfo info = toConversationInfo(c);
                    infos.add(info);
                    if (c.getRecvOpt() == 0) {
                        unread += c.getUnreadCount();
                    }
                }
                mProvider.setDataSource(infos);
                setUnreadTotal(unread);
                if (callback != null) {
                    callback.onSuccess(mProvider, result.isFinished(), result.getNextSeq());
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        });
    }

    private static ConversationInfo toConversationInfo(V2TIMConversation c) {
        ConversationInfo info = new ConversationInfo();
        boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setGroup(group);
        info.setId(group ? c.getGroupID() : c.getUserID());
        info.setTitle(c.getShowName());
        List<Object> icons = new ArrayList<>();
        if (!TextUtils.isEmpty(c.getFaceUrl())) {
            icons.add(c.getFaceUrl());
        }
        info.setIconUrlList(icons);
        info.setUnRead(c.getUnreadCount());
        info.setRecvOpt(c.getRecvOpt());
        info.setShowDisturbIcon(c.getRecvOpt() != 0);
        if (c.getLastMessage() != null) {
            info.setLastMessage(MessageInfoUtil.TIMMessage2MessageInfo(c.getLastMessage()));
        }
        if (!TextUtils.isEmpty(c.getDraftText())) {
            DraftInfo draft = new DraftInfo();
            draft.setDraftText(c.getDraftText());
            draft.setDraftTime(c.getDraftTimestamp());
            info.setDraft(draft);
        }
        return info;
    }

    /** Removes the conversation (and its messages) from the logged-in user's list. */
    public void deleteConversation(String id, boolean isGroup) {
        String conversationID = (isGroup ? "group_" : "c2c_") + id;
        V2TIMManager.getConversationManager().deleteConversation(conversationID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loadConversation(0, null);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** The watcher is told the current total at once and on every change. */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher != null && !mUnreadWatchers.contains(watcher)) {
            mUnreadWatchers.add(watcher);
            watcher.updateUnread(mUnreadTotal);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        mUnreadWatchers.remove(watcher);
    }

    private void setUnreadTotal(int total) {
        mUnreadTotal = total;
        for (MessageUnreadWatcher w : mUnreadWatchers) {
            w.updateUnread(total);
        }
    }
}
