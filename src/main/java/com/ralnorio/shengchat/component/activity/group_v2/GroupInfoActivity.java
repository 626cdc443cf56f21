/*
 * Shows and manages one chat group's details (members, notice, introduction, portrait, share QR
 * code and message switches) and lets the user leave. onCreate reads the ChatInfo passed in the
 * intent and wires each row to a click listener. Then onResume, every time the screen comes back,
 * fires three loads for that group: group info and share info from GroupApi, and the IM group
 * profile. Each load goes to the presenter through an observer or callback. Results come back
 * through the GroupDetailView methods this class implements: showGroupDetail rebuilds the member
 * grid and decides what admins, owners and private groups may see, and showShareInfo draws the QR
 * code. Leaving runs through quitImGroup, either directly or via transferAndQuit.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.group_v2.AdapterGroupMember;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfosV2;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.ralnorio.shengchat.network.modle.bean.home.BeanShareDetails;
import com.ralnorio.shengchat.network.modle.event.EventGroupNameChange;
import com.ralnorio.shengchat.network.modle.params.BodyGroupShare;
import com.sdk.work.AppUtils;
import com.sdk.work.utils.EventHelper;
import com.sdk.work.utils.GlideUtils;
import com.sdk.work.utils.UtilsToast;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.group.click.GroupAllMemberClickListener;
import app.group.click.GroupInfoCloseListener;
import app.group.click.GroupInfoOpCallback;
import app.group.click.GroupInfoSettingOpenListener;
import app.group.click.GroupInfoShareListener;
import app.group.click.GroupLimitClickListener;
import app.group.click.GroupMembersCallback;
import app.group.click.GroupMsgSwitchListener;
import app.group.click.GroupNoticeClickListener;
import app.group.click.OpenGroupSwitchListener;
import app.group.click.QuitGroupClickListener;
import app.group.click.SearchGroupMsgClickListener;
import app.group.view.GroupDetailPresenter;
import app.group.view.GroupInfoLoadCallback;
import app.group.view.GroupInfoObserver;
import app.group.view.GroupShareInfoObserver;
import app.network.NetworkClient;
import app.network.api.GroupApi;
import app.common.util.CommonUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoActivity extends BaseRecycleActivity implements GroupDetailPresenter.GroupDetailView {
  /**
   * Shown members in display order: admins, then owner, then ordinary users. The member adapter
   * reads this list directly.
   */
  public final List<BeanGroupMembers.UserBean> members = new ArrayList<>();
  /**
   * Ids of the entries in members, kept in the same order. Both lists are cleared and refilled
   * together in showGroupDetail.
   */
  public final ArrayList<String> memberIds = new ArrayList<>();
  public AdapterGroupMember memberAdapter;
  /**
   * Last share response that had a share part. It stays null until showShareInfo receives one.
   */
  public BeanGroupShareInfo shareInfo;
  /**
   * Starts empty and keeps its previous value when a response carries no name.
   */
  public String groupName = "";
  @BindView(R.id.iv_back) public ImageView mIvBack;
  @BindView(R.id.tv_title) public TextView mTvTitle;
  @BindView(R.id.iv_more) public ImageView mIvMore;
  @BindView(R.id.rlv_group_member) public RecyclerView mRlvGroupMember;
  @BindView(R.id.ll_group_qr_code) public LinearLayout mLlGroupQrCode;
  @BindView(R.id.iv_group_qr_code) public ImageView mIvGroupQrCode;
  @BindView(R.id.view_group_qr_code) public View mViewGroupQrCode;
  @BindView(R.id.iv_group_portrait) public ImageView mIvGroupPortrait;
  @BindView(R.id.tv_group_num) public TextView mTvGroupNum;
  @BindView(R.id.tv_notice) public TextView mTvNotice;
  @BindView(R.id.tv_group_desc) public TextView mTvGroupDesc;
  @BindView(R.id.ll_group_admin) public LinearLayout mLlGroupAdmin;
  @BindView(R.id.view_group_admin) public View mViewGroupAdmin;
  @BindView(R.id.iv_admin_edit) public ImageView mIvAdminEdit;
  @BindView(R.id.ll_group_notice) public LinearLayout mLlGroupNotice;
  @BindView(R.id.ll_group_history) public LinearLayout mLlGroupHistory;
  @BindView(R.id.iv_notice_more) public ImageView mIvNoticeMore;
  @SuppressLint("UseSwitchCompatOrMaterialCode")
  @BindView(R.id.swich_msg_setting) public Switch mSwichMsgSetting;
  @SuppressLint("UseSwitchCompatOrMaterialCode")
  @BindView(R.id.swich_open_group) public Switch mSwichOpenGroup;
  @BindView(R.id.ll_group_msg_setting) public LinearLayout mLlGroupMsgSetting;
  @BindView(R.id.ll_open_group) public LinearLayout mLlOpenGroup;
  @BindView(R.id.ll_all_members) public LinearLayout mLlAllMembers;
  @BindView(R.id.tv_back_group) public TextView mTvBackGroup;
  public ChatInfo chatInfo;
  /**
   * Set together with groupInfo by showGroupDetail, and null when that call is passed null.
   * transferAndQuit reads its user list.
   */
  public BeanGroupMembers membersInfo = null;
  public BeanGroupInfosV2 groupInfo;
  /**
   * The loading popup last shown, kept so dismissLoading can close it from the IM callbacks.
   */
  public LoadingPopupView loadingPopup;

  /**
   * Shows a loading popup, then leaves the group. An admin with a non-empty first listed user
   * first transfers ownership to that user. The result goes to GroupInfoOpCallback, and quitImGroup
   * is not called here.
   */
  public static void transferAndQuit(GroupInfoActivity activity) {
    PopupInfo popupInfo = new PopupInfo();
    // Back presses and outside touches can't close this popup, so it stays up until dismissLoading
    // runs.
    popupInfo.isDismissOnBackPressed = false;
    popupInfo.isDismissOnTouchOutside = false;
    popupInfo.popupType = PopupType.Center;
    LoadingPopupView loadingView = new LoadingPopupView(activity, R.layout.pop_layout_loading);
    loadingView.setTitle("正在退出群聊...");
    loadingView.popupInfo = popupInfo;
    loadingView.show();
    activity.loadingPopup = loadingView;
    // Stays empty if the user list is null or empty, or its first entry is null or has no id. Any
    // of these leads straight to quitImGroup.
    String newOwnerId = "";
    List<BeanGroupMembers.UserBean> user = activity.membersInfo.getUser();
    if (user != null && (user != null && !user.isEmpty())) {
      BeanGroupMembers.UserBean userBean = user.get(0);
      if (userBean != null) {
        newOwnerId = userBean.getId();
      }
    }
    // 管理员退出前先把群主转让给第一位普通成员
    if (activity.groupInfo.getIs_owner() == 1 && !TextUtils.isEmpty(newOwnerId)) {
      // For example, with is_owner 1 and a first user whose id is "42", ownership goes to "42" and
      // the method returns here. With is_owner 0 or an empty id, it goes straight to quitImGroup.
      String groupId = activity.groupInfo.getId();
      V2TIMManager.getGroupManager().transferGroupOwner(groupId, newOwnerId, new GroupInfoOpCallback(activity));
      return;
    }
    activity.quitImGroup();
  }

  /**
   * Leaves without showing a loading popup or transferring ownership.
   */
  public static void quitGroup(GroupInfoActivity activity) {
    activity.quitImGroup();
  }

  @Override
  public Object createPresenter() {
    return new GroupDetailPresenter(GroupInfoActivity.this);
  }

  /**
   * 关闭正在加载的弹窗
   */
  public void dismissLoading() {
    // Does nothing when no popup was ever shown. The reference is not cleared after dismiss, so
    // later calls reach the same popup again.
    if (loadingPopup != null) {
      loadingPopup.dismiss();
    }
  }

  /**
   * Flags are compared with 1, and any other value counts as no. groupInfo must already be set, so
   * call this only after showGroupDetail received a non-null result.
   */
  public final boolean isAdminOrOwner() {
    return groupInfo.getIs_admin() == 1 || groupInfo.getIs_owner() == 1;
  }

  public final void quitImGroup() {
    // With no group loaded there is nothing to quit, so only the popup is closed.
    if (groupInfo == null) {
      dismissLoading();
      return;
    }

    V2TIMManager.getInstance().quitGroup(groupInfo.getId(), new V2TIMCallback() {
      @Override
      public void onSuccess() {
        // Closing waits 2000 ms after a successful quit. It is posted on the title view, so it
        // runs on the main thread, and the caller then gets RESULT_OK.
        mTvTitle.postDelayed(() -> {
          dismissLoading();
          setResult(RESULT_OK);
          finish();
        }, 2000);
      }

      @Override
      public void onError(int i, String s) {
        dismissLoading();
        // The toast shows the IM error text, and the screen stays open.
        UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView(s));
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setViceStatusBar();
    setContentView(R.layout.activity_group_info_v2);
    Intent intent = getIntent();
    if (intent != null) {
      chatInfo = (ChatInfo) intent.getSerializableExtra("intent_group_info");
    }
    mIvBack.setOnClickListener(new GroupInfoCloseListener(GroupInfoActivity.this));
    mIvMore.setOnClickListener(new GroupInfoShareListener(GroupInfoActivity.this));

    mIvAdminEdit.setOnClickListener(new GroupInfoSettingOpenListener(GroupInfoActivity.this));
    GridLayoutManager gridLayoutManager = new GridLayoutManager(GroupInfoActivity.this, 5);
    mRlvGroupMember.setLayoutManager(gridLayoutManager);
    memberAdapter = new AdapterGroupMember(GroupInfoActivity.this, members);
    // limited and listener are set on the five-column member adapter before it is attached.
    // Tapping a member opens that member's personal page by id.
    memberAdapter.limited = true;
    memberAdapter.listener = new GroupMembersCallback(GroupInfoActivity.this);
    memberAdapter.setOnItemClickListener((holder, bean, position) -> PersonalPageActivity.start(GroupInfoActivity.this, bean.getId()));
    mRlvGroupMember.setAdapter(memberAdapter);
    mLlGroupNotice.setOnClickListener(new GroupNoticeClickListener(GroupInfoActivity.this));
    mLlGroupAdmin.setOnClickListener(new GroupLimitClickListener(GroupInfoActivity.this));
    mTvBackGroup.setOnClickListener(new QuitGroupClickListener(GroupInfoActivity.this));
    mLlGroupMsgSetting.setOnClickListener(new GroupMsgSwitchListener(GroupInfoActivity.this));
    mLlOpenGroup.setOnClickListener(new OpenGroupSwitchListener(GroupInfoActivity.this));
    // Writes 1 or 0 into groupInfo's is_message flag locally. showGroupDetail sets this switch
    // from that same flag.
    mSwichOpenGroup.setOnCheckedChangeListener((buttonView, isChecked) -> {
      groupInfo.setIs_message(isChecked ? 1 : 0);
    });
    mLlAllMembers.setOnClickListener(new GroupAllMemberClickListener(GroupInfoActivity.this));
    mLlGroupHistory.setOnClickListener(new SearchGroupMsgClickListener(GroupInfoActivity.this));
  }

  @Override
  public void onResume() {
    super.onResume();
    // Without ChatInfo from the intent, none of the three loads starts.
    if (chatInfo != null) {
      GroupDetailPresenter detailPresenter = (GroupDetailPresenter) getPresenter();
      String groupId = chatInfo.getId();
      // Runs on every resume. Because showGroupDetail clears the member lists before refilling
      // them, repeated loads don't duplicate entries.
      NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).getGroupInfo(groupId), new GroupInfoObserver(detailPresenter, groupId));
      GroupDetailPresenter sharePresenter = (GroupDetailPresenter) getPresenter();
      // The share request names this group's id with type "group".
      BodyGroupShare share = new BodyGroupShare();
      share.setId(chatInfo.getId());
      share.setType("group");
      NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).shareGroup(share), new GroupShareInfoObserver(sharePresenter));
      // The IM profile load reports to the same presenter through its own callback.
      new GroupInfoProvider().loadGroupInfo(chatInfo.getId(), new GroupInfoLoadCallback((GroupDetailPresenter) getPresenter()));
    }
  }

  @Override
  public void showMessageReceiveOption(boolean isOpen) {
    mSwichMsgSetting.setChecked(isOpen);
  }

  @Override
  public void showGroupDetail(BeanGroupInfosV2 result, BeanGroupMembers memberInfos) {
    // Both fields are stored before the null check, so a null result also clears groupInfo.
    groupInfo = result;
    membersInfo = memberInfos;
    if (result == null) {
      return;
    }
    EventGroupNameChange eventGroupNameChange = new EventGroupNameChange();
    eventGroupNameChange.setGroupName(groupInfo.getName());
    EventHelper.sendStickyEvent(eventGroupNameChange);
    // 群主或者管理员开启编辑功能
    if (groupInfo.getIs_admin() == 1 || groupInfo.getIs_owner() == 1) {
      mIvAdminEdit.setVisibility(View.VISIBLE);
    } else {
      mIvAdminEdit.setVisibility(View.GONE);
    }
    // is_private 1 hides the share button. The same value also hides the QR row below and, for
    // users who are neither admin nor owner, the grid's plus button.
    if (groupInfo.getIs_private() == 1) {
      mIvMore.setVisibility(View.GONE);
    } else {
      mIvMore.setVisibility(View.VISIBLE);
    }

    // The order of the adds sets the display order: admins, then owner, then users. A user present
    // in more than one of these lists appears once per list.
    members.clear();
    memberIds.clear();
    if (membersInfo.getAdmin() != null && !membersInfo.getAdmin().isEmpty()) {
      addMembers(membersInfo.getAdmin(), false, true);
    }
    if (membersInfo.getOwner() != null && !membersInfo.getOwner().isEmpty()) {
      addMembers(membersInfo.getOwner(), true, false);
    }
    if (membersInfo.getUser() != null) {
      addMembers(membersInfo.getUser(), false, false);
    }
    memberAdapter.notifyDataSetChanged();
    // Plus shows for admins and owners in any group, and for everyone in a group whose is_private
    // is not 1. Minus shows only for admins and owners.
    memberAdapter.showPlus = isAdminOrOwner() || groupInfo.getIs_private() != 1;
    memberAdapter.showMinus = isAdminOrOwner();
    // The count covers only entries actually added, so null entries and empty ids are left out.
    // For example, 2 admins, 1 owner and 5 users read as 8 followed by 人.
    mTvGroupNum.setText(String.valueOf(members.size()).concat("人"));
    if (!TextUtils.isEmpty(groupInfo.getAvatar())) {
      GlideUtils.loadImageCircleCrop(mIvGroupPortrait, groupInfo.getAvatar());
    } else {
      // Without an avatar, a built-in group picture is drawn with 23 dp rounded corners.
      GlideUtils.loadImageRadius(mIvGroupPortrait, R.drawable.group_common_list, ScreenUtil.dip2px(23f));
    }
    if (!TextUtils.isEmpty(groupInfo.getNotice())) {
      mTvNotice.setText(groupInfo.getNotice());
    } else {
      mTvNotice.setText("暂无公告");
    }
    if (!TextUtils.isEmpty(groupInfo.getIntroduction())) {
      // The 简介： prefix is bolded inside the combined text.
      String intro = "简介：".concat(groupInfo.getIntroduction());
      mTvGroupDesc.setText(CommonUtils.boldSubstring(intro, "简介："));
    } else {
      mTvGroupDesc.setText(R.string.str_group_master_no_intro);
    }
    if (groupInfo.getName() != null) {
      groupName = groupInfo.getName();
    }
    mSwichOpenGroup.setChecked(groupInfo.getIs_message() == 1);
    if (groupInfo.getIs_private() != 1) {
      mLlGroupQrCode.setVisibility(View.VISIBLE);
    } else {
      mLlGroupQrCode.setVisibility(View.GONE);
    }
    // Only is_private 2 shows the open-group row; any other value hides it.
    if (groupInfo.getIs_private() == 2) {
      mLlOpenGroup.setVisibility(View.VISIBLE);
    } else {
      mLlOpenGroup.setVisibility(View.GONE);
    }
    if (groupInfo.getIs_admin() == 1 || groupInfo.getIs_owner() == 1) {
      mLlGroupAdmin.setVisibility(View.VISIBLE);
    } else {
      mLlGroupAdmin.setVisibility(View.GONE);
    }
  }

  /**
   * Marks each user with the given owner and admin flags, then appends the user to members and its
   * id to memberIds. Null users and users with an empty id are skipped, so the two lists stay the
   * same length.
   */
  public final void addMembers(List<BeanGroupMembers.UserBean> users, boolean isOwner, boolean isAdmin) {
    if (users == null) {
      return;
    }
    for (BeanGroupMembers.UserBean user : users) {
      if (user != null && !TextUtils.isEmpty(user.getId())) {
        memberIds.add(user.getId());
        user.setAdmin(isAdmin);
        user.setOwner(isOwner);
        members.add(user);
      }
    }
  }

  @Override
  public void showShareDetails(BeanShareDetails result) {

  }

  @Override
  public void showShareInfo(BeanGroupShareInfo result) {
    // A response without a share part is dropped, and the previous shareInfo and QR image stay.
    if (result == null || result.getShare() == null) {
      return;
    }
    this.shareInfo = result;
    if (!TextUtils.isEmpty(result.getShare().getUrl())) {
      // The QR code is drawn square, 36 dp a side converted to pixels. If encoding returns null,
      // the old image stays.
      Bitmap bitmap = CommonUtils.createQrCode(result.getShare().getUrl(), ScreenUtil.dip2px(36f), ScreenUtil.dip2px(36f));
      if (bitmap != null) {
        mIvGroupQrCode.setImageBitmap(bitmap);
      }
    }
  }

  @Override
  public void updateSwitch(Object tag, @SuppressLint("UseSwitchCompatOrMaterialCode") Switch swich) {
    // Flips the given switch and ignores a null one. The tag is not used.
    if (swich != null) {
      swich.setChecked(!swich.isChecked());
    }
  }

  public static Intent createIntent(Context context, ChatInfo chatInfo) {
    Intent intent = new Intent(context, GroupInfoActivity.class);
    intent.putExtra("intent_group_info", chatInfo);
    // If this activity is already in the task, CLEAR_TOP with SINGLE_TOP removes the activities
    // above it and hands it the new intent instead of creating a second copy.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @Override
  public void onGroupInfosError(int errorCode, String error) {

  }

  @Override
  public void onShareInfoError(int errorCode, String error) {

  }

  @Override
  public void onSwitchError(int errorCode, String error) {

  }

  @Override
  public void onGroupInfoLoadError(int errorCode, String error) {

  }
}
