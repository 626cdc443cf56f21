/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): ChatLayout, a chat screen built in
 * code: title bar, group-request notice, the message list of the conversation (kept in step with the IM) and the input
 * that sends through the IM. Opening marks the conversation read and restores its draft; leaving saves the draft. In a
 * group it reports a renamed group and a group the user is no longer in. setKeyword / setHightShowMsgId highlight a
 * search keyword and jump to a located message (additions of the app's copy of the kit). */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatLayout extends LinearLayout implements GroupChatManagerKit.GroupNotifyHandler {
    protected TitleBarLayout mTitleBar;
    protected NoticeLayout mGroupApplyLayout;
    protected MessageLayout mMessageLayout;
    protected InputLayout mInputLayout;
    public MessageListAdapter mAdapter;
    private ChatInfo mChatInfo;
    private String mKeyword;
    private String mHighShowMsgId;
    private String mShownName;
    private boolean mListening;
    /** Whether the user was in the group when the chat opened; only then does leaving it close the chat. */
    private boolean mWasMember;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            onConversationChanged(conversationList);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            for (V2TIMConversation c : conversationList) {
                if (mChatInfo != null && c.getConversationID().equals(conversationID())) {
                    loadMessages(false);
                    if (isGroup()) {
                        if (!TextUtils.equals(c.getShowName(), mShownName)) {
                            mShownName = c.getShowName();
                            onGroupNameChanged(c.getShowName());
                        }
                        checkMembership(false);
                    }
                }
            }
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The four views are built in code here, unlike the kit, which inflates them from its own
     * layout resource, so views the kit finds there by id are not present in this stub.
     */
    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mGroupApplyLayout = new NoticeLayout(context);
        mGroupApplyLayout.setVisibility(GONE);
        addView(mGroupApplyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMessageLayout = new MessageLayout(context);
        addView(mMessageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mInputLayout = new InputLayout(context);
        addView(mInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Back closes the screen; an adapter set before is kept; the menu actions and the send button act on the IM. */
    public void initDefault() {
        mTitleBar.setOnLeftClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        if (mMessageLayout.getAdapter() == null) {
            mMessageLayout.setAdapter(new MessageListAdapter());
        }
        mAdapter = mMessageLayout.getAdapter();
        if (mKeyword != null) {
            mAdapter.setKeyword(mKeyword);
        }
        if (mHighShowMsgId != null) {
            mAdapter.setHightShowMsgId(mHighShowMsgId);
        }
        mMessageLayout.setPopActionClickListener(new MessageLayout.OnPopActionClickListener() {
            @Override
            public void onCopyClick(int position, MessageInfo msg) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null && msg.getExtra() != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", msg.getExtra().toString()));
                    ToastUtil.toastShortMessage("已复制");
                }
            }

            @Override
            public void onSendMessageClick(MessageInfo msg, boolean retry) {
                sendMessage(msg, retry);
            }

            @Override
            public void onDeleteMessageClick(int position, MessageInfo msg) {
                // Delete and revoke only ask the IM and show a toast on failure; the list is left
                // as it is, unlike the kit, which removes or marks the row itself.
                V2TIMManager.getMessageManager().deleteMessages(Collections.singletonList(msg.getTimMessage()), new Reporter("删除失败"));
            }

            @Override
            public void onRevokeMessageClick(int position, MessageInfo msg) {
                V2TIMManager.getMessageManager().revokeMessage(msg.getTimMessage(), new Reporter("撤回失败"));
            }
        });
        mInputLayout.setMessageHandler(msg -> sendMessage(msg, false));
        if (!mListening) {
            V2TIMManager.getConversationManager().addConversationListener(conversationListener);
            mListening = true;
        }
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        if (chatInfo == null) {
            return;
        }
        mShownName = chatInfo.getChatName();
        mTitleBar.setTitle(chatInfo.getChatName(), ITitleBarLayout.POSITION.MIDDLE);
        mInputLayout.setChatInfo(chatInfo);
        loadMessages(true);
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<com.tencent.imsdk.v2.V2TIMConversationResult>() {
            @Override
            public void onSuccess(com.tencent.imsdk.v2.V2TIMConversationResult result) {
                for (V2TIMConversation c : result.getConversationList()) {
                    if (c.getConversationID().equals(conversationID()) && !TextUtils.isEmpty(c.getDraftText())
                            && mInputLayout.getInputText().getText().length() == 0) {
                        mInputLayout.getInputText().setText(c.getDraftText());
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        mWasMember = false;
        if (isGroup()) {
            checkMembership(true);
        }
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
        if (mAdapter != null) {
            mAdapter.setKeyword(keyword);
        }
    }

    public void setHightShowMsgId(String msgId) {
        mHighShowMsgId = msgId;
        if (mAdapter != null) {
            mAdapter.setHightShowMsgId(msgId);
        }
    }

    /** Saves what is typed as the conversation's draft and stops following the IM. */
    public void exitChat() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        mListening = false;
        if (mChatInfo != null) {
            V2TIMManager.getConversationManager().setConversationDraft(conversationID(), mInputLayout.getInputText().getText().toString(), null);
        }
    }

    public void sendMessage(MessageInfo msg, boolean retry) {
        if (mChatInfo == null || msg == null || msg.getTimMessage() == null) {
            return;
        }
        // Unlike the kit, this stub does not put the outgoing message in the list first with a
        // sending state; it adds nothing to the list itself, and success only scrolls to the end.
        V2TIMManager.getMessageManager().sendMessage(msg.getTimMessage(), isGroup() ? null : mChatInfo.getId(),
                isGroup() ? mChatInfo.getId() : null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        mMessageLayout.scrollToEnd();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage("发送失败: " + code + "=" + desc);
                    }
                });
    }

    @Override
    public void onGroupForceExit() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    @Override
    public void onGroupNameChanged(String newName) {
        mTitleBar.setTitle(newName, ITitleBarLayout.POSITION.MIDDLE);
    }

    /** The count of pending join requests; none hides the notice. */
    @Override
    public void onApplied(int size) {
        // Only shows or hides the notice; the kit also writes the request count into the notice
        // text.
        mGroupApplyLayout.setVisibility(size == 0 ? GONE : VISIBLE);
    }

    private boolean isGroup() {
        return mChatInfo != null && mChatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    private String conversationID() {
        return (isGroup() ? "group_" : "c2c_") + mChatInfo.getId();
    }

    private void checkMembership(boolean atOpen) {
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                boolean member = false;
                for (V2TIMGroupInfo g : groups) {
                    member |= g.getGroupID().equals(mChatInfo.getId());
                }
                if (atOpen) {
                    mWasMember = member;
                } else if (mWasMember && !member) {
                    mWasMember = false;
                    onGroupForceExit();
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** Shows every message of the conversation, oldest first, and marks them read. */
    private void loadMessages(boolean first) {
        if (mChatInfo == null || mAdapter == null) {
            return;
        }
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<MessageInfo> infos = new ArrayList<>();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(messages.get(i));
                    if (info != null) {
                        infos.add(info);
                    }
                }
                mAdapter.setDataSource(infos);
                int located = first && mHighShowMsgId != null ? mAdapter.getPositionOf(mHighShowMsgId) : -1;
                if (located >= 0) {
                    mMessageLayout.scrollToPosition(located);
                } else {
                    mMessageLayout.scrollToEnd();
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("加载消息失败: " + code + "=" + desc);
            }
        };
        if (isGroup()) {
            // Asks for all history in one request (count Integer.MAX_VALUE), and each reload
            // replaces the whole list, where the kit loads pages of a fixed size and adds older
            // ones as the user scrolls up.
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(mChatInfo.getId(), Integer.MAX_VALUE, null, callback);
            V2TIMManager.getMessageManager().markGroupMessageAsRead(mChatInfo.getId(), null);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(mChatInfo.getId(), Integer.MAX_VALUE, null, callback);
            V2TIMManager.getMessageManager().markC2CMessageAsRead(mChatInfo.getId(), null);
        }
    }

    private static class Reporter implements V2TIMCallback {
        private final String failure;

        Reporter(String failure) {
            this.failure = failure;
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
            ToastUtil.toastShortMessage(failure + ": " + desc);
        }
    }
}
