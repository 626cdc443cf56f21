/*
 * Shows a group or one-to-one chat for the ChatInfo passed in the "intent_chat_info" extra. The
 * static starters build that intent, and onCreate reads it before inflating the layout and running
 * initChatLayout, which styles the message list and input bar, sets the search keyword and
 * highlighted message, and wires the click handlers. onPause sets wasPaused so that the next
 * onResume reruns initChatLayout, picking up any intent that onNewIntent has swapped in. Group
 * info (102), friend profile (1000) and the @ picker (1) report back through onActivityResult.
 * Sticky EventBus subscribers close the screen when the group is dismissed or left.
 */
package com.ralnorio.shengchat.component.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoActivity;
import com.ralnorio.shengchat.component.widget.im.ChatLayoutIm;
import com.ralnorio.shengchat.network.modle.event.EventDismissGroupChatSuccess;
import com.ralnorio.shengchat.network.modle.event.EventGroupNameChange;
import com.ralnorio.shengchat.network.modle.event.EventQuitGroupChatDeleteConversation;
import com.ralnorio.shengchat.network.modle.event.EventQuitGroupChatSuccess;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.chat.listener.BlacklistCheckObserver;
import app.chat.listener.FinishChatClickListener;
import app.chat.message.custom.ChatMessageListAdapter;
import app.common.util.CommonUtils;
import app.network.NetworkClient;
import app.network.api.ImFriendApi;
import com.jaeger.library.StatusBarUtil;
import app.util.KeyboardPaddingHelper;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatTencentActivity extends BaseActivity {
    @BindView(R.id.chat_layout)
    public ChatLayoutIm mChatLayout;
    @BindView(R.id.ll_root)
    public LinearLayout mLlRoot;
    @BindView(R.id.iv_back_nomal)
    public ImageView mIvBackNomal;
    @BindView(R.id.tv_title_nomal)
    public TextView mTvTitleNomal;
    @BindView(R.id.iv_title_right_nomal)
    public ImageView mIvTitleRightNomal;
    @BindView(R.id.ll_title_nomal)
    public RelativeLayout mLlTitleNomal;
    /**
     * Set in onPause and cleared in onResume, so initChatLayout runs again only on a resume that
     * follows a pause, not on the first resume after onCreate.
     */
    public boolean wasPaused;
    /**
     * Read from the intent in onCreate and replaced in onNewIntent. initChatLayout and the title
     * button dereference it without a check, so every intent must carry the extra.
     */
    public ChatInfo chatInfo;
    /**
     * Looked up in initChatLayout; onDestroy hides the keyboard through it only once it has been
     * set.
     */
    public EditText inputEdit;

    /**
     * Builds a ChatInfo of type 2, the type the title button treats as a group, and returns the
     * intent without starting it.
     */
    public static Intent createIntent(Context context, String groupId, String groupName) {
        Intent intent;
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(2);
        // 必须设为群聊
        chatInfo.setId(groupId);
        // 群id
        chatInfo.setChatName(groupName);
        // 群名称
        intent = new Intent(context, ChatTencentActivity.class);
        intent.putExtra("intent_chat_info", chatInfo);
        // NEW_TASK lets the caller start this intent from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing instance in the task is brought forward and gets
     * onNewIntent instead of a second copy being created.
     */
    public static void start(Context context, ChatInfo chatInfo) {
        Intent intent = new Intent(context, ChatTencentActivity.class);
        intent.putExtra("intent_chat_info", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * The keyword reaches mChatLayout.setKeyword the next time initChatLayout runs.
     */
    public static void startWithKeyword(Context context, ChatInfo chatInfo, String keyword) {
        Intent intent = new Intent(context, ChatTencentActivity.class);
        intent.putExtra("intent_chat_info", chatInfo);
        intent.putExtra("intent_chat_keyword", keyword);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * The message id takes precedence over the locate message inside ChatInfo when initChatLayout
     * picks what to highlight.
     */
    public static void startWithKeywordAndMsgId(Context context, ChatInfo chatInfo, String keyword,
                                                String msgId) {
        Intent intent = new Intent(context, ChatTencentActivity.class);
        intent.putExtra("intent_chat_info", chatInfo);
        intent.putExtra("intent_chat_keyword", keyword);
        intent.putExtra("intent_chat_msg_id", msgId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Runs from onCreate and again after every pause. It reads extras through getIntent(), so it
     * sees the intent stored by onNewIntent.
     */
    public final void initChatLayout() {
        // 设置自己聊天气泡文字颜色
        com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI.Properties.getInstance().setRightChatContentFontColor(
                Color.parseColor("#333333"));
        // 设置对方聊天气泡文字颜色
        com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI.Properties.getInstance().setLeftChatContentFontColor(
                Color.parseColor("#333333"));
        MessageLayoutUI messageLayout = mChatLayout.getMessageLayout();
        if (messageLayout != null) {
            // 设置头像圆角
            messageLayout.setAvatarRadius(ScreenUtil.dip2px(46 / 2f));

            // 设置头像大小
            messageLayout.setAvatarSize(new int[]{43, 43});
            // 设置聊天气泡背景
            messageLayout.setLeftBubble(getDrawable(R.drawable.bg_chat_content_left));
            messageLayout.setRightBubble(getDrawable(R.drawable.bg_chat_content_right));
            // 系统消息字体颜色
            messageLayout.setTipsMessageFontColor(getResources().getColor(R.color.color_999999));
            messageLayout.setTipsMessageFontSize(12);
        }
        // The custom adapter is installed only when none is set, so later runs keep the existing
        // adapter.
        if (mChatLayout.getMessageLayout().getAdapter() == null) {
            mChatLayout.mAdapter = new ChatMessageListAdapter();
            mChatLayout.getMessageLayout().setAdapter(mChatLayout.mAdapter);
        }
        String keyword = getIntent().getStringExtra("intent_chat_keyword");
        // TextUtils.isEmpty treats null and "" alike, so an absent keyword leaves the current one
        // unchanged.
        if (!TextUtils.isEmpty(keyword)) {
            mChatLayout.setKeyword(keyword);
        }
        // An explicit id wins: with the extra "a1", "a1" is highlighted even if ChatInfo also
        // holds a locate message. Otherwise the locate message's id is used only when both it and
        // its id are non-null.
        String locateId = getIntent().getStringExtra("intent_chat_msg_id");
        if (!TextUtils.isEmpty(locateId)) {
            mChatLayout.setHightShowMsgId(locateId);
        } else {
            if (chatInfo.getLocateTimMessage() != null && chatInfo.getLocateTimMessage().getMsgID() != null) {
                mChatLayout.setHightShowMsgId(chatInfo.getLocateTimMessage().getMsgID());
            }
        }
        mChatLayout.initDefault();
        mChatLayout.setChatInfo(chatInfo);
        // A long press opens the popup one index lower: position 5 shows the menu for 4. An avatar
        // tap sends the sender id to isBlacklisted, and BlacklistCheckObserver handles the reply
        // on the main thread. A null message is ignored.
        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemLongClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (messageInfo == null) {
                    return;
                }
                NetworkClient.subscribeOnMain(NetworkClient.createService(ImFriendApi.class).isBlacklisted(messageInfo.getFromUser()),
                        new BlacklistCheckObserver(ChatTencentActivity.this, messageInfo));
            }
        });
        // 处理@界面点击事件
        mChatLayout.getInputLayout().setStartActivityListener(() -> {
            // The picker gets only the group id and name, and its answer arrives in
            // onActivityResult with request code 1.
            GroupInfo gInfo = new GroupInfo();
            gInfo.setId(chatInfo.getId());
            gInfo.setChatName(chatInfo.getChatName());
            startActivityForResult(SelectAtUserInfoActivity.createIntent(ChatTencentActivity.this, gInfo), 1);
        });
        mTvTitleNomal.setText(chatInfo.getChatName());
        InputLayout inputLayout = mChatLayout.getInputLayout();
        // These lookups rely on the input layout containing these ids; a missing id gives null and
        // the next call fails.
        inputEdit = inputLayout.findViewById(R.id.chat_message_input);
        inputEdit.setBackground(getResources().getDrawable(R.drawable.bg_chat_edit_selector));
        inputEdit.setHintTextColor(getResources().getColor(R.color.color_999999));
        inputEdit.setHint("快来说点什么～");
        ImageView faceBtn = inputLayout.findViewById(R.id.face_btn);
        faceBtn.setImageResource(R.drawable.ic_input_face_normal);
        ImageView sendBtn = inputLayout.findViewById(R.id.send_btn);
        sendBtn.setImageResource(R.drawable.selector_bg_chat_send_btn);
        faceBtn.setVisibility(View.GONE);
        ImageView moreInputBtn = inputLayout.findViewById(R.id.more_btn);
        moreInputBtn.setImageResource(R.drawable.ic_input_more_normal);

        inputLayout.disableSendFileAction(true);
        inputLayout.disableVideoRecordAction(false);
        inputLayout.disableAudioInput(false);
        inputLayout.disableEmojiInput(false);
        // Repeats the handlers registered above: the popup at position - 1, and the blacklist
        // check only for non-null messages.
        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemLongClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (messageInfo != null) {
                    NetworkClient.subscribeOnMain(NetworkClient.createService(ImFriendApi.class).isBlacklisted(messageInfo.getFromUser()),
                            new BlacklistCheckObserver(ChatTencentActivity.this, messageInfo));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A profile result carries new remarks, which become the chat name and both titles.
        // Nothing changes when data is null.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data != null) {
                String remarks = data.getStringExtra("intent_data_remarks");
                if (chatInfo != null) {
                    chatInfo.setChatName(remarks);
                }
                // Updates the built-in title bar, which is hidden, as well as the custom title
                // text that is actually shown.
                mChatLayout.getTitleBar().setTitle(remarks, ITitleBarLayout.POSITION.MIDDLE);
                mTvTitleNomal.setText(remarks);
            }
        } else if (requestCode == 1 && resultCode == 3) {
            if (data == null) {
                return;
            }
            String userId = data.getStringExtra("user_id_select");
            String userNameCard = data.getStringExtra("user_namecard_select");
            mChatLayout.getInputLayout().updateInputText(userNameCard, userId);
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            if (chatInfo != null) {
                // 退群、移除群成员、解散群，需要删除会话
                ConversationManagerKit.getInstance().deleteConversation(chatInfo.getId(), true);
                EventBus.getDefault().postSticky(new EventQuitGroupChatDeleteConversation(chatInfo.getId()));
            }
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBusEnabled = true;
        // chatInfo must be read before initChatLayout, which uses it, and that call must follow
        // setContentView because it needs the layout's views.
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("intent_chat_info");
        setContentView(R.layout.activity_chat_alone);
        initChatLayout();
        // The built-in title bar is hidden; the mLlTitleNomal row serves as the title instead.
        mChatLayout.getTitleBar().setVisibility(View.GONE);
        mIvBackNomal.setOnClickListener(new FinishChatClickListener(this));
        mIvTitleRightNomal.setOnClickListener(v -> {
            // Type 2 opens group info with code 102; any other type opens the friend profile with
            // code 1000. Each code selects a branch in onActivityResult.
            if (chatInfo.getType() == 2) {
                startActivityForResult(GroupInfoActivity.createIntent(this, chatInfo), 102);
            } else {
                startActivityForResult(ChatFriendProfileActivity.newIntent(this, chatInfo), 1000);
            }
        });

        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_f5f5f5), 0);
        StatusBarUtil.setLightMode(this);
        ViewGroup.LayoutParams layoutParams = mLlTitleNomal.getLayoutParams();
        // Pushes the title row down by the status bar height, but only when its layout params
        // support margins.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = com.sdk.work.utils.StatusBarHelper.getStatusBarHeight(
                    this);
            mLlTitleNomal.setLayoutParams(layoutParams);
        }
        mLlTitleNomal.setBackgroundResource(R.color.color_f5f5f5);
        mChatLayout.getMessageLayout().setBackgroundResource(R.color.color_f5f5f5);

    }

    @Override
    public void onDestroy() {
        // Hides the keyboard before super.onDestroy. exitChat runs afterwards and only if the
        // layout was bound.
        if (inputEdit != null) {
            CommonUtils.hideKeyboard(this, inputEdit);
        }
        super.onDestroy();
        if (mChatLayout != null) {
            mChatLayout.exitChat();
        }
    }

    /**
     * Being sticky, the event is delivered even if it was posted before this screen subscribed.
     * Removing it first stops it from being delivered again. The group's conversation is then
     * announced, deleted and the screen finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventDimissGroupChatSuccess(EventDismissGroupChatSuccess eventDimissGroupChatSuccess) {
        EventBus.getDefault().removeStickyEvent(eventDimissGroupChatSuccess);
        EventBus.getDefault().postSticky(new EventQuitGroupChatDeleteConversation(eventDimissGroupChatSuccess.getGroupId()));
        ConversationManagerKit.getInstance().deleteConversation(eventDimissGroupChatSuccess.getGroupId(), true);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventGroupNameChangeSuccess(EventGroupNameChange eventGroupNameChange) {
        // A null or empty name leaves the title unchanged, but the sticky event is removed in
        // every case.
        if (eventGroupNameChange != null && !TextUtils.isEmpty(eventGroupNameChange.getGroupName())) {
            mTvTitleNomal.setText(eventGroupNameChange.getGroupName());
        }
        EventBus.getDefault().removeStickyEvent(eventGroupNameChange);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventQuitGroupChatSuccess(EventQuitGroupChatSuccess eventQuitGroupChatSuccess) {
        EventBus.getDefault().removeStickyEvent(eventQuitGroupChatSuccess);
        ConversationManagerKit.getInstance().deleteConversation(eventQuitGroupChatSuccess.getGroupId(), true);
        EventBus.getDefault().postSticky(new EventQuitGroupChatDeleteConversation(eventQuitGroupChatSuccess.getGroupId()));
        finish();
    }

    /**
     * A reused screen (CLEAR_TOP with SINGLE_TOP) takes the chat the new intent names. It was paused
     * first, so onResume runs initChatLayout with it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is required because initChatLayout reads getIntent(), not this parameter.
        setIntent(intent);
        chatInfo = (ChatInfo) intent.getSerializableExtra("intent_chat_info");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard and stops any audio playback as the screen leaves the foreground.
        wasPaused = true;
        KeyboardPaddingHelper.hideKeyboard(this);
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        new KeyboardPaddingHelper(this, mLlRoot);

        // Clearing the flag first means each pause triggers one rebuild.
        if (wasPaused) {
            wasPaused = false;
            initChatLayout();
        }
    }
}
