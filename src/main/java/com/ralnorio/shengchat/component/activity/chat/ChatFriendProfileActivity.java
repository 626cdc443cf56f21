/*
 * Chat settings screen for a one-to-one conversation. onCreate reads a ChatInfo from the intent,
 * sets the title and attaches listeners for back, clearing history, searching history,
 * blacklisting, editing the remark, following and creating a group. It then requests the friend's
 * details through ImFriendApi, with a FriendDetailObserver built on the BlackListPresenter.
 * onFriendDetailLoaded fills the avatar, name and follow state and keeps avatarUrl and friendId
 * for later actions. The create-group row is shown or hidden from the follow state, both when
 * details load and when the follow view reports a change.
 */
package com.ralnorio.shengchat.component.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupCreateActivity;
import com.ralnorio.shengchat.component.activity.im_v3.SearchMoreMsgListActivity;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView_searchv2;
import com.ralnorio.shengchat.component.widget.image.HeadIconImageView;
import com.ralnorio.shengchat.component.widget.popup.AddBkackPop;
import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendDetailInfo;
import com.sdk.work.AppUtils;
import com.sdk.work.utils.UtilsToast;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import app.chat.listener.CreateGroupClickListener;
import app.chat.listener.ChangeMarkerClickListener;
import app.chat.listener.ClearHistoryClickListener;
import app.chat.listener.FinishProfileClickListener;
import app.chat.listener.AddBlacklistClickListener;
import app.chat.message.custom.SearchMsgParams;
import app.network.NetworkClient;
import app.network.api.ImFriendApi;
import app.social.presenter.BlackListPresenter;
import app.social.presenter.FriendDetailObserver;

public class ChatFriendProfileActivity extends BaseRecycleActivity implements
    BlackListPresenter.BlackListView,
    FollowFansTextView_searchv2.OnStatusChangeListener {

  @BindView(R.id.iv_back)
  public ImageView mIvBack;

  @BindView(R.id.tv_title_title)
  public TextView mTvTitleTitle;

  @BindView(R.id.tv_nickname)
  public TextView mTvNickname;

  @BindView(R.id.tv_like_info)
  public FollowFansTextView_searchv2 mTvLikeInfo;

  @BindView(R.id.tv_chat_history)
  public TextView mTvChatHistory;

  @BindView(R.id.tv_clear_chat_history)
  public TextView mTvClearChatHistory;

  @BindView(R.id.tv_chat_setting_nickname)
  public TextView mTvChatSettingNickname;

  @BindView(R.id.tv_chat_block)
  public TextView mTvChatBlock;

  @BindView(R.id.iv_icon)
  public HeadIconImageView mIvIcon;

  @BindView(R.id.view_devider)
  public View mViewDevider;

  @BindView(R.id.tv_create_group)
  public TextView mTvCreateGroup;

  @Override
  public Object createPresenter() {
    return new BlackListPresenter(this);
  }

  public ChatInfo chatInfo;
  /**
   * The name shown for the friend. It starts as the chat name and is replaced by an edited remark;
   * group creation uses it as the contact's nickname.
   */
  public String remarkName = ""; // 备注名称
  public String avatarUrl = "";
  /**
   * Empty until onFriendDetailLoaded sets it, so a blacklist add or group invite made before
   * details arrive uses an empty string.
   */
  public String friendId = "";
  /**
   * Set from chatInfo.getId() in onCreate; stays null when no ChatInfo was passed and is then sent
   * as-is to getFriendDetail.
   */
  public String chatId;

  /**
   * Returns the activity's presenter to static callers that hold only the activity.
   */
  public static Object presenterOf(ChatFriendProfileActivity activity) {
    return activity.getPresenter();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result for request 1001 that carries data is used. Its key_member_name
    // value goes through onBlackRemoved, which shows it as the new remark and sets this screen's
    // own result.
    if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
      String nickname = data.getStringExtra("key_member_name");
      onBlackRemoved(nickname);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chat_setting);

    Intent intent = getIntent();
    if (intent != null) {
      // chatInfo stays null when the extra is missing.
      chatInfo = (ChatInfo) intent.getSerializableExtra("intent_chat_info");
    }

    mTvTitleTitle.setText("聊天详情");
    mIvBack.setOnClickListener(new FinishProfileClickListener(ChatFriendProfileActivity.this));
    setViceStatusBar();
    mTvClearChatHistory.setOnClickListener(
        new ClearHistoryClickListener(this));

    // The history search uses the conversation id "c2c_" plus chatId, for example c2c_12345 for
    // chat id 12345; without chatInfo the params keep their defaults.
    mTvChatHistory.setOnClickListener(v -> {
      SearchMsgParams params = new SearchMsgParams();
      if (chatInfo != null) {
        params.conversationId = "c2c_" + chatId;
        params.iconUrl = avatarUrl;
        params.title = chatInfo.getChatName();
        params.isGroup = false;
        params.chatId = chatId;
      }
      SearchMoreMsgListActivity.start(ChatFriendProfileActivity.this, "", true, params);
    });

    mTvChatBlock.setOnClickListener(
        new AddBlacklistClickListener(this));

    mTvChatSettingNickname.setOnClickListener(
        new ChangeMarkerClickListener(this));

    mTvLikeInfo.setOnStatusChangeListener(this);

    mTvCreateGroup.setOnClickListener(
        new CreateGroupClickListener(this));

    // remarkName and the shown name start from the chat name when it is non-empty;
    // onFriendDetailLoaded later shows the server's display name instead.
    if (chatInfo != null) {
      if (!TextUtils.isEmpty(chatInfo.getChatName())) {
        remarkName = chatInfo.getChatName();
        mTvNickname.setText(chatInfo.getChatName());
      }
      chatId = chatInfo.getId();
    }
    BlackListPresenter presenter = (BlackListPresenter) getPresenter();
    // Details are requested after chatId is set above, so the request uses the id taken from
    // ChatInfo.
    NetworkClient.subscribeOnMain(
        NetworkClient.createService(ImFriendApi.class).getFriendDetail(chatId),
        new FriendDetailObserver(presenter));
  }

  @Override
  public void onBlackInfoLoaded(BeanBlackInfo blackInfo) {
    // Any loaded blacklist info closes this screen.
    finish();
  }

  @Override
  public void onBlackStatusLoaded(boolean isBlock) {
    // A blocked friend gets a toast instead. Otherwise GroupCreateActivity starts with a contact
    // built from friendId, avatarUrl and remarkName; the first two are filled only once friend
    // details have loaded.
    if (isBlock) {
      UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView("无法邀请他组建群聊"));
    } else {
      ContactItemBean contactItemBean = new ContactItemBean();
      contactItemBean.setId(friendId);
      contactItemBean.setAvatarurl(avatarUrl);
      contactItemBean.setNickname(remarkName);
      GroupCreateActivity.start(ChatFriendProfileActivity.this, contactItemBean);
    }
  }

  @Override
  public void onBlackRemoved(String remark) {
    mTvNickname.setText(remark);
    remarkName = remark;
    Intent intent = new Intent();
    intent.putExtra("intent_data_remarks", remark);
    setResult(RESULT_OK, intent);
  }

  @Override
  public void onBlackRemoveFailed() {

  }

  @Override
  public void onFriendDetailLoaded(BeanFriendDetailInfo detailInfo) {
    // A null result changes nothing. chatInfo is dereferenced here, so it must have been passed in
    // the intent.
    if (null != detailInfo) {
      chatInfo.setChatName(detailInfo.getDisplay_name());
      mTvNickname.setText(chatInfo.getChatName());
      mTvLikeInfo.updateFollowState(detailInfo.getIs_follow());
      mTvLikeInfo.setInfoId(detailInfo.getId());
      mIvIcon.loadHeadUrl(detailInfo.getAvatar());
      avatarUrl = detailInfo.getAvatar();
      friendId = detailInfo.getId();
      // The create-group row is visible only when CommonUtils.isTwo accepts the follow value;
      // onStatusChanged applies the same test.
      boolean mutualFollow = app.common.util.CommonUtils.isTwo(detailInfo.getIs_follow());
      mTvCreateGroup.setVisibility(mutualFollow ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Builds the blacklist confirmation popup for the given activity. Confirming calls addBlack with
   * the activity's friendId, which is empty until details load.
   */
  public static void showAddBlackPop(
      ChatFriendProfileActivity chatFriendProfileActivity) {
    AddBkackPop pop =
        new AddBkackPop(chatFriendProfileActivity, "确认加入黑名单吗？", "确认");
    pop.setFirstClickListener(() -> {
      BlackListPresenter presenter = (BlackListPresenter) chatFriendProfileActivity.getPresenter();
      presenter.addBlack(chatFriendProfileActivity.friendId);
    });
    // Popup options; centre popups are placed in the centre, others at the bottom
    PopupInfo popupInfo = new PopupInfo();
    popupInfo.isDismissOnBackPressed = true;
    popupInfo.isDismissOnTouchOutside = true;
    // Casting to Object keeps this instanceof check legal even if AddBkackPop and CenterPopupView
    // are unrelated classes.
    if ((Object) pop instanceof CenterPopupView) {
      popupInfo.popupType = PopupType.Center;
    } else {
      popupInfo.popupType = PopupType.Bottom;
    }
    // The options are attached before show, so they are in place when the popup is displayed.
    pop.popupInfo = popupInfo;
    pop.show();
  }

  /**
   * The extra key matches the one onCreate reads, and the ChatInfo travels as a Serializable.
   */
  public static Intent newIntent(Context context, ChatInfo chatInfo) {
    Intent intent = new Intent(context, ChatFriendProfileActivity.class);
    intent.putExtra("intent_chat_info", chatInfo);
    return intent;
  }

  @Override
  public void onStatusChanged(int status, String msg) {
    boolean mutualFollow = app.common.util.CommonUtils.isTwo(status);
    mTvCreateGroup.setVisibility(mutualFollow ? View.VISIBLE : View.GONE);
  }
}
