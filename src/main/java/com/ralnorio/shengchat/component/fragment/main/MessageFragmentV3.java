/*
 * Sets up the conversation list once the view exists. A new ConversationListAdapter gets a
 * ConversationDataObserver holding this fragment and is attached to the layout's list, and only
 * then does the conversation load start, with a ConversationLoadCallback that also holds this
 * fragment. A tap builds a ChatInfo and opens ChatTencentActivity, and mark-all-read walks the
 * adapter's current items. showEmptyView null-checks every view it touches.
 */
package com.ralnorio.shengchat.component.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.activity.im_v3.MailListActivity;
import com.ralnorio.shengchat.component.activity.im_v3.SearchMainActivity;
import com.ralnorio.shengchat.component.activity.msg.CommentListActivity;
import com.ralnorio.shengchat.component.activity.msg.FansListActivity;
import com.ralnorio.shengchat.component.activity.msg.GroupSystemListActivity;
import com.ralnorio.shengchat.component.activity.msg.MessagePageActivity;
import com.ralnorio.shengchat.component.activity.msg.NotifyListActivity;
import com.ralnorio.shengchat.component.widget.msg.MsgTopView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import app.base.fragment.BaseEmptyFragment;
import app.helper.ActivityHelper;
import app.main.listener.ConversationDataObserver;
import app.main.listener.ConversationLoadCallback;
import app.main.listener.MessageReadCallback;

/**
 * The message tab: the conversation list with its unread counts, the contacts and search entries,
 * and "mark all read". A tap on a conversation opens its chat.
 */
public class MessageFragmentV3 extends BaseEmptyFragment {

    /**
     * onViewCreated dereferences the mail list, search, more-action and conversation layout views
     * without checks, so they must be set before it runs; the three empty-state views are only
     * reached behind null checks in showEmptyView.
     */
    public ImageView mIvMailList;
    public TextView mTvMoreAction;
    public LinearLayout mLlSearch;
    public ConversationLayout mConversationLayout;
    public ImageView mIvEmptyImageMessage;
    public TextView mTvEmptyTextMessage;
    public RelativeLayout mLlEmptyContent;
    public RelativeLayout mRlContainerConvert;

    /**
     * Created in onViewCreated. markAllRead reads its items, so it acts on whatever conversations
     * the load has delivered by then.
     */
    public ConversationListAdapter conversationAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message_v3;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        conversationAdapter = new ConversationListAdapter();
        // Registered before the load at the end of this method starts, so the observer is already
        // in place for the first data change.
        conversationAdapter.registerAdapterDataObserver(new ConversationDataObserver(this));
        mConversationLayout.getConversationList().setAdapter(conversationAdapter);
        mConversationLayout.getConversationList().setOnItemClickListener((v, position, conversation) -> openChat(conversation));
        mIvMailList.setOnClickListener(v -> ActivityHelper.startActivity(getContext(), MailListActivity.class));
        mLlSearch.setOnClickListener(v -> ActivityHelper.startActivity(getContext(), SearchMainActivity.class));
        mTvMoreAction.setOnClickListener(v -> markAllRead());
        ConversationManagerKit.getInstance().loadConversation(0L, new ConversationLoadCallback(this));
        // The notification lists: join requests, comments on my posts and my fans.
        topEntry(view, R.id.mtv_group_notify, R.string.msg_top_group_notify, v -> NotifyListActivity.launch(getContext()));
        topEntry(view, R.id.mtv_comment, R.string.msg_top_comment, v -> ActivityHelper.startActivity(getContext(), CommentListActivity.class));
        // Only the fans list is opened with an Intent extra (key_from set to key_from_me); the
        // other entries go through launch helpers or ActivityHelper.
        topEntry(view, R.id.mtv_fans, R.string.msg_top_fans,
                v -> startActivity(new Intent(getContext(), FansListActivity.class).putExtra("key_from", "key_from_me")));
        // The message area's other pages: group notices, likes on my posts, and the public groups.
        topEntry(view, R.id.mtv_group_notice, R.string.msg_top_group_notice, v -> MessagePageActivity.launch(getContext(), MessagePageActivity.PAGE_NOTICE));
        topEntry(view, R.id.mtv_likes, R.string.msg_top_likes, v -> MessagePageActivity.launch(getContext(), MessagePageActivity.PAGE_LIKES));
        topEntry(view, R.id.mtv_public_group, R.string.msg_top_public_group, v -> ActivityHelper.startActivity(getContext(), GroupSystemListActivity.class));
    }

    /**
     * Fills one MsgTopView, found by id under root, with a string resource title and a click
     * handler. An id missing from the layout makes findViewById return null, and the titleText
     * access then throws.
     */
    private static void topEntry(View root, int id, int title, View.OnClickListener listener) {
        MsgTopView entry = root.findViewById(id);
        entry.titleText.setText(title);
        entry.setOnClickListener(listener);
    }

    public final void openChat(ConversationInfo conversation) {
        ChatInfo chatInfo = new ChatInfo();
        // Group conversations get chat type 2 and all others type 1; the id and title are copied
        // straight from the conversation.
        chatInfo.setType(conversation.isGroup() ? 2 : 1);
        chatInfo.setId(conversation.getId());
        chatInfo.setChatName(conversation.getTitle());
        ChatTencentActivity.start(getContext(), chatInfo);
    }

    /**
     * Marks every one-to-one and group conversation read.
     */
    public final void markAllRead() {
        // An empty adapter sends no requests. Each conversation gets its own MessageReadCallback
        // holding this fragment, and the SDK calls are not awaited, so results come back only
        // through those callbacks.
        for (int i = 0; i < conversationAdapter.getItemCount(); i++) {
            ConversationInfo conversation = conversationAdapter.getItem(i);
            if (conversation.isGroup()) {
                V2TIMManager.getMessageManager().markGroupMessageAsRead(conversation.getId(), new MessageReadCallback(this));
            } else {
                V2TIMManager.getMessageManager().markC2CMessageAsRead(conversation.getId(), new MessageReadCallback(this));
            }
        }
    }

    /**
     * Only a positive image resource replaces the picture, and only non-null text replaces the
     * message; otherwise the view keeps what it shows. The container is made visible here, and
     * nothing in this class hides it again.
     */
    public void showEmptyView(int imageRes, String text) {
        if (imageRes > 0 && mIvEmptyImageMessage != null) {
            mIvEmptyImageMessage.setImageResource(imageRes);
        }
        if (mTvEmptyTextMessage != null && text != null) {
            mTvEmptyTextMessage.setText(text);
        }
        if (mLlEmptyContent != null) {
            mLlEmptyContent.setVisibility(View.VISIBLE);
        }
    }
}
