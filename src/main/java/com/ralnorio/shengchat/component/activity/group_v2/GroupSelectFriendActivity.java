/*
 * Lets the user pick contacts for one group action chosen by the "group_selected_type" extra:
 * creating a group, adding or removing members, adding or removing admins, or sharing to friends
 * or joined groups. onCreate reads the launch extras, sets up the contact list and the horizontal
 * strip of chosen contacts, and keeps selectedItems in step with each selection callback. That
 * list is the shared state read by the finish label, the search icon, the request bodies and the
 * share sends. Pressing finish dispatches on selectType to a GroupApi request observed through the
 * GroupJoinPresenter, or to group creation, or to a confirm-then-share flow. The static start
 * methods build intents with the extra keys onCreate reads.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.group_v2.AdapterUserSelected;
import com.ralnorio.shengchat.component.widget.chat.ContactRecyclerView;
import com.ralnorio.shengchat.component.widget.popup.ShareConfirmReceiverPop;
import com.ralnorio.shengchat.network.chat.GsonHelper;
import com.ralnorio.shengchat.network.modle.bean.group.BeanCreateGroup;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupAddUsers;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.ralnorio.shengchat.network.modle.params.BodyGroupShare;
import com.ralnorio.shengchat.network.modle.params.BodyGroupCreate;
import com.sdk.work.listener.NoDoubleClickListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.network.NetworkClient;
import app.network.api.GroupApi;
import app.group.view.GroupOperationObserver;
import app.group.view.CreateGroupResultObserver;
import app.group.view.GroupJoinPresenter;
import app.group.view.GroupShareInfoRefreshObserver;
import app.group.view.GroupJoinedStatusObserver;
import app.group.view.GroupOperationObserver;
import app.group.view.GroupMembersRemoveObserver;
import app.group.view.GroupOperationObserver;
import app.group.click.CreateGroupCallback;
import app.group.click.GroupSelectFriendCloseListener;
import app.group.click.GroupSelectFriendContactListener;
import app.group.click.GroupSelectFriendEmptyCallback;
import app.group.click.GroupSelectFriendSearchWatcher;
import app.base.KeyboardChangeListener;
import app.common.util.CommonUtils;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import java.util.ArrayList;

/**
 * 选择联系人，用于建群、增删群成员或管理员以及分享
 */
public class GroupSelectFriendActivity extends BaseRecycleActivity implements GroupJoinPresenter.GroupJoinView, KeyboardChangeListener.KeyboardStateCallback {
	@BindView(R.id.iv_back)
	public ImageView mIvBack;

	@BindView(R.id.tv_title)
	public TextView mTvTitle;
	@BindView(R.id.tv_allselect)
	public TextView mTvFinish;

	@BindView(R.id.ln_selection)
	public LinearLayout mLlSelectContent;
	@BindView(R.id.et_keyword)
	public EditText mEtKeyword;
	@BindView(R.id.rlv_contact)
	public ContactRecyclerView mRlvUser;
	@BindView(R.id.rlv_selecteditems)
	public RecyclerView mRlvSelecedItems;
	@BindView(R.id.ivSearch)
	public ImageView mIvSearch;
	@BindView(R.id.view_devider)
	public View mViewDevider;

	/**
	 * Renders selectedItems directly, so every change to that list is followed by
	 * notifyDataSetChanged.
	 */
	public AdapterUserSelected selectedAdapter;
	public KeyboardChangeListener keyboardChangeListener;
	/**
	 * Only the most recently shown loading popup is held; dismissLoading closes just this one.
	 */
	public LoadingPopupView loadingPopup;


	public String groupId;
	public String groupName;
	/**
	 * Drives the finish label, the action taken on finish, the share limit and whether shares go
	 * to users or to groups; an unrecognised value only produces a toast on finish.
	 */
	public String selectType;
	//已有的联系人，编辑时候用到
	public String selectedJson;
	//分享二维码传的文件路径
	public String shareCodeImagePath;
	//最大选中数
	public int maxSelectedSize;
	//群成员Id列表
	public final ArrayList<String> joinedUserIds = new ArrayList<>();
	/**
	 * Keeps selection order; a deselect removes every entry with the matching id.
	 */
	public final ArrayList<ContactItemBean> selectedItems = new ArrayList<ContactItemBean>();
	//分享对象的id
	public String shareId;
	//分享的用户或者群组的Tag
	public String shareTag;


	@Override
	public int getEmptyContainerId() {
		return R.id.rl_container;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_friends_select);
		Intent intent = getIntent();
		if (intent != null) {
			// Each launcher sets only some of these extras, so any of the strings may be null
			// here.
			groupId = intent.getStringExtra("group_selected_id");
			groupName = intent.getStringExtra("group_selected_name");
			selectType = intent.getStringExtra("group_selected_type");
			selectedJson = intent.getStringExtra("group_selected_json");
			shareTag = intent.getStringExtra("group_share_tag");
			shareId = intent.getStringExtra("group_share_id");
			shareCodeImagePath = intent.getStringExtra("group_share_code_image_path");
			// Defaults to 0 when the extra is absent, and the limit is passed on to the contact
			// list only when positive.
			maxSelectedSize = intent.getIntExtra("group_selected_max", 0);
			ArrayList<String> joinIds = intent.getStringArrayListExtra("group_joined_ids");
			if (joinIds != null) {
				joinedUserIds.addAll(joinIds);
			}
		}
		if (!TextUtils.isEmpty(groupName)) {
			mTvTitle.setText(groupName);
		} else {
			mTvTitle.setText("选择");
		}
		mIvBack.setOnClickListener(new GroupSelectFriendCloseListener(this));
		// Run once before any pick so the label and disabled state match the empty selection; this
		// call also installs the finish click listener.
		updateFinishButton();
		keyboardChangeListener = new KeyboardChangeListener(this);
		// Receives keyboard show and hide events in onKeyboardStateChanged to toggle the search
		// icon.
		keyboardChangeListener.keyboardCallback = this;
		mEtKeyword.addTextChangedListener(new GroupSelectFriendSearchWatcher(this));

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		// Together with scrolling to the last item after each change, this keeps the newest choice
		// visible at the end of the strip.
		layoutManager.setStackFromEnd(true);
		mRlvSelecedItems.setLayoutManager(layoutManager);
		selectedAdapter = new AdapterUserSelected(this, selectedItems);
		mRlvSelecedItems.setAdapter(selectedAdapter);
		/*设置已在群里的联系人id集*/
		mRlvUser.setJoinedGroupUserIds(joinedUserIds);
		if (!TextUtils.isEmpty(selectedJson)) {
			mRlvUser.setJsonData(selectedJson);
		}
		mRlvUser.refreshData(selectType);
		if (maxSelectedSize > 0) {
			mRlvUser.setMaxSelectedSize(maxSelectedSize);
		}
		// The limit test compares the size to 9 for the two share types and to -1 otherwise, which
		// a list size never equals, so only sharing is capped; e.g. with 9 chosen while sharing, a
		// tenth pick shows the toast and returns before the list or UI change.
		mRlvUser.setOnSelectChangeListener((item, selected) -> {
			// 分享时最多选择9个，其他类型不限制
			if (selectedItems.size() == (TextUtils.equals("type_share_friends", selectType)
					|| TextUtils.equals("type_share_jonined_chat_room", selectType) ? 9 : -1) && selected) {
				ToastUtil.toastLongMessage("最多可以选择9个群聊");
				return;
			}
			if (selected) {
				GroupMemberInfo info = new GroupMemberInfo();
				info.setAccount(item.getId());
				info.setNameCard(TextUtils.isEmpty(item.getNickname()) ? item.getId() : item.getNickname());
				selectedItems.add(item);
			} else {
				// Walking backwards lets remove(i) run inside the loop without skipping the
				// element that shifts into index i.
				for (int i = selectedItems.size() - 1; i >= 0; i--) {
					ContactItemBean bean = selectedItems.get(i);
					if (bean.getId().equals(item.getId())) {
						selectedItems.remove(i);
					}
				}
			}
			// After any add or remove the search icon, label, count and strip are all refreshed
			// from selectedItems.
			updateSearchIconVisibility();
			updateFinishButton();
			selectedAdapter.notifyDataSetChanged();
			mRlvSelecedItems.scrollToPosition(selectedAdapter.getItemCount() - 1);
		});
		mRlvUser.setOnDataEmptyListener(new GroupSelectFriendEmptyCallback(this));
		mRlvUser.setOnDataSearchEmptyListener(new GroupSelectFriendContactListener(this));
	}

	@Override
	public void onDestroy() {
		// The keyboard listener is removed here so it stops calling back into a destroyed
		// activity.
		if (keyboardChangeListener != null) {
			keyboardChangeListener.removeListener();
		}
		super.onDestroy();
	}

	@Override
	public Object createPresenter() {
		// Every cast of getPresenter() to GroupJoinPresenter in this class relies on this type.
		return new GroupJoinPresenter(this);
	}


	/**
	 * Picks the label from selectType: the two delete types use 删除, the two add-member types 添加,
	 * sharing to joined rooms 发送, and all others 完成; a count is appended when non-empty, e.g. 3
	 * picks in delete mode give 删除(3). The button stays disabled while nothing is selected. Each
	 * call installs a new click listener, which reads selectType and selectedItems at click time.
	 */
	public final void updateFinishButton() {
		mTvFinish.setText(TextUtils.equals(selectType, "type_nomal_del_member") || TextUtils.equals(selectType, "type_nomal_del_admin") ?
				"删除" + (selectedItems.size() > 0 ? "(" + selectedItems.size() + ")" : "") :
				TextUtils.equals(selectType, "type_system_add_member") || TextUtils.equals(selectType, "type_nomal_add_member") ?
						"添加" + (selectedItems.size() > 0 ? "(" + selectedItems.size() + ")" : "") : TextUtils.equals(selectType, "type_share_jonined_chat_room") ?
						"发送" + (selectedItems.size() > 0 ? "(" + selectedItems.size() + ")" : "") :
						"完成" + (selectedItems.size() > 0 ? "(" + selectedItems.size() + ")" : ""));
		mTvFinish.setEnabled(selectedItems.size() > 0);
		mTvFinish.setEnabled(selectedItems.size() > 0);
		mTvFinish.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				// The system add path carries the group id inside the request body, while the
				// normal add and remove paths pass it beside the body and the normal add also sets
				// type "invite"; each path uses its own observer type.
				if (TextUtils.equals(selectType, "type_system_add_member")) {
					GroupJoinPresenter presenter = (GroupJoinPresenter) getPresenter();
					// The ids are sent as one comma-joined string built from the current
					// selection.
					String userIds = joinSelectedIds(GroupSelectFriendActivity.this);
					BeanGroupAddUsers users = new BeanGroupAddUsers();
					users.setGroup_id(groupId);
					users.setUser_ids(userIds);
					NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).inviteUsersToChatRoom(users), new GroupOperationObserver(presenter));
				} else if (TextUtils.equals(selectType, "type_nomal_add_member")) {
					/*邀请成员*/
					GroupJoinPresenter presenter = (GroupJoinPresenter) getPresenter();
					String userIds = joinSelectedIds(GroupSelectFriendActivity.this);
					BeanGroupAddUsers users = new BeanGroupAddUsers();
					users.setUser_ids(userIds);
					users.setType("invite");
					NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).addGroupUsers(groupId, users), new GroupJoinedStatusObserver(presenter));
				} else if (TextUtils.equals(selectType, "type_nomal_del_member")) {
					/*直接踢人*/
					GroupJoinPresenter presenter = (GroupJoinPresenter) getPresenter();
					String userIds = joinSelectedIds(GroupSelectFriendActivity.this);
					BeanGroupAddUsers users = new BeanGroupAddUsers();
					users.setUser_ids(userIds);
					NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).removeGroupUsers(groupId, users), new GroupMembersRemoveObserver(presenter));
				} else if (TextUtils.equals(selectType, "type_share_friends") || TextUtils.equals(selectType, "type_share_jonined_chat_room")) {
					/*内部分享*/
					sendShareConfirm();
				} else if (TextUtils.equals(selectType, "type_system_create_member")) {
					/*创建群聊*/
					createGroup();
				} else if (TextUtils.equals(selectType, "type_nomal_del_admin")) {
					/*删除管理员*/
					GroupJoinPresenter presenter = (GroupJoinPresenter) getPresenter();
					String userIds = joinSelectedIds(GroupSelectFriendActivity.this);
					BeanGroupAddUsers users = new BeanGroupAddUsers();
					users.setUser_ids(userIds);
					NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).removeGroupAdmin(groupId, users), new GroupOperationObserver(presenter));
				} else if (TextUtils.equals(selectType, "type_nomal_add_admin")) {
					/*添加管理员*/
					GroupJoinPresenter presenter = (GroupJoinPresenter) getPresenter();
					String userIds = joinSelectedIds(GroupSelectFriendActivity.this);
					BeanGroupAddUsers users = new BeanGroupAddUsers();
					users.setUser_ids(userIds);
					NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).addGroupAdmin(groupId, users), new GroupOperationObserver(presenter));
				} else {
					ToastUtil.toastLongMessage("未知类型:" + selectType);
				}
			}
		});
	}

	/**
	 * Shows a centred popup listing selectedItems; sendShare runs only when the popup invokes the
	 * callback passed here.
	 */
	private void sendShareConfirm() {
		PopupInfo popupInfo = new PopupInfo();
		BasePopupView popupView = new ShareConfirmReceiverPop(GroupSelectFriendActivity.this, selectedItems, this::sendShare);
		popupInfo.popupType = PopupType.Center;
		popupView.popupInfo = popupInfo;
		popupView.show();
	}


	/**
	 * The search icon shows only while the keyword box is empty and nothing is selected, so either
	 * typing or one pick hides it.
	 */
	public final void updateSearchIconVisibility() {
		boolean isShow = TextUtils.isEmpty(mEtKeyword.getText().toString()) && selectedItems.isEmpty();
		if (isShow) {
			mIvSearch.setVisibility(View.VISIBLE);
		} else {
			mIvSearch.setVisibility(View.GONE);
		}
	}


	@Override
	public void hideEmptyView() {
		super.hideEmptyView();
		// The divider is hidden with the empty view and shown again by setEmptyState.
		mViewDevider.setVisibility(View.GONE);
	}

	@Override
	public void setEmptyState(int icon, String info) {
		super.setEmptyState(icon, info);
		mViewDevider.setVisibility(View.VISIBLE);
	}

	@Override
	public void onOperationSucceeded() {
		// The keyboard is hidden before finishing so it does not stay up over the previous screen.
		CommonUtils.hideKeyboard(GroupSelectFriendActivity.this, mEtKeyword);
		finish();
	}

	@Override
	public void onCreateError(int code, String msg) {
		// Goes through showErrorToast so the loading popup closes and creatingGroup is reset,
		// allowing another attempt.
		showErrorToast(code, msg, "创建id失败_:");
	}

	public void dismissLoading() {
		if (loadingPopup != null) {
			loadingPopup.dismiss();
		}
	}

	/**
	 * 显示加载弹窗
	 */
	public void showLoading(boolean readCancel, String tips) {
		// readCancel sets both back-press and outside-touch dismissal, so passing false makes the
		// popup closable only through dismissLoading.
		PopupInfo popupInfo = new PopupInfo();
		popupInfo.isDismissOnBackPressed = readCancel;
		popupInfo.isDismissOnTouchOutside = readCancel;
		popupInfo.popupType = PopupType.Center;
		LoadingPopupView loadingPopupView = new LoadingPopupView(this, R.layout.pop_layout_loading);
		loadingPopupView.setTitle(tips);
		loadingPopupView.popupInfo = popupInfo;
		loadingPopupView.show();
		this.loadingPopup = loadingPopupView;
	}

	/**
	 * 获取分享信息失败
	 */
	@Override
	public void onShareInfoLoadError(int code, String msg) {
		// Closes the loading popup opened by sendShare before reporting the failure.
		dismissLoading();
		ToastUtil.toastLongMessage("发送失败");
	}


	/**
	 * Joins the ids of selectedItems with commas, skipping null items and empty ids; e.g. ids a,
	 * b, c give "a,b,c".
	 */
	public static String joinSelectedIds(GroupSelectFriendActivity activity) {
		StringBuilder ids = new StringBuilder();
		for (int i = 0; i < activity.selectedItems.size(); i++) {
			ContactItemBean itemBean = activity.selectedItems.get(i);
			if (itemBean == null || TextUtils.isEmpty(itemBean.getId())) {
				continue;
			}
			if (i != activity.selectedItems.size() - 1) {
				ids.append(itemBean.getId());
				ids.append(",");
			} else {
				ids.append(itemBean.getId());
			}
		}
		return ids.toString();
	}


	@Override
	public void onKeyboardStateChanged(boolean state, int height) {
		// While the keyboard is up the icon is always hidden; once it closes, visibility is
		// recomputed from the keyword and selection.
		if (state) {
			mIvSearch.setVisibility(View.GONE);
		} else {
			updateSearchIconVisibility();
		}
	}


	@Override
	public void showJoinShareInfo(BeanGroupShareInfo beanGroupShareInfo) {
		// A null share info ends the send with the loading popup closed and a failure toast.
		if (beanGroupShareInfo == null) {
			dismissLoading();
			ToastUtil.toastLongMessage("发送失败");
			return;
		}
		// The bean is serialised to JSON and sent as a custom message body, encoded with
		// String.getBytes() in the platform default charset.
		String info = GsonHelper.toJson(beanGroupShareInfo);
		V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(info.getBytes());
		sendMessageToSelected(message);
	}

	/**
	 * Sends one message to each non-null selected item: for friend sharing the item id is the
	 * receiving user and the group id stays empty, for joined-room sharing the item id is the
	 * receiving group. Sends use priority 0, not online-only and no offline push info. Only the
	 * callback for the last index closes the loading popup, shows the result toast and finishes;
	 * earlier callbacks only log. With nothing selected, the loading popup is simply closed.
	 */
	public final void sendMessageToSelected(V2TIMMessage message) {
		if (selectedItems.size() > 0) {
			for (int i = 0; i < selectedItems.size(); i++) {
				ContactItemBean item = selectedItems.get(i);
				if (item == null) {
					continue;
				}
				String id = "";
				String groupId = "";
				if (TextUtils.equals("type_share_friends", selectType)) {
					id = item.getId();
				}
				if (TextUtils.equals("type_share_jonined_chat_room", selectType)) {
					groupId = item.getId();
				}
				// A copy is taken because the loop variable i is not effectively final and cannot
				// be captured by the callbacks.
				int finalI = i;
				V2TIMManager.getMessageManager().sendMessage(message, id, groupId, 0,
						false, null, new V2TIMSendCallback<V2TIMMessage>() {
							@Override
							public void onSuccess(V2TIMMessage v2TIMMessage) {
								new Handler().post(() -> {
									Log.e("TAG_sendMessage", "sendOnlineMessage msgId:" + v2TIMMessage.getMsgID());
									if (finalI == selectedItems.size() - 1) {
										dismissLoading();
										ToastUtil.toastLongMessage("分享成功");
										finish();
									}
								});
							}

							@Override
							public void onProgress(int i) {
								Log.e("TAG_sendMessage", "sendOnlineMessage onProgress:" + i);
							}

							@Override
							public void onError(final int code, final String desc) {
								new Handler().post(() -> {
									Log.e("TAG_sendMessage", "sendOnlineMessage failed, code:" + code + ", desc:" + desc);
									if (finalI == selectedItems.size() - 1) {
										dismissLoading();
										ToastUtil.toastLongMessage("发送失败");
										finish();
									}
								});
							}
						});
			}
		} else {
			dismissLoading();
		}

	}

	@Override
	public void onLeaveError(int code, String msg) {

	}

	@Override
	public void onLeaveSucceeded() {
		finish();
	}

	@Override
	public void onJoinError(int code, String msg) {

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// On a touch-down while an EditText has focus, a touch outside the selection area's
		// on-screen rectangle clears the keyword focus and hides the keyboard; the event is still
		// passed on to super in every case.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (v instanceof EditText) {
				Rect outRect = new Rect();
				mLlSelectContent.getGlobalVisibleRect(outRect);
				if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
					mEtKeyword.clearFocus();
					CommonUtils.hideKeyboard(GroupSelectFriendActivity.this, mEtKeyword);
				}
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onGroupCreatedResult(BeanCreateGroup data) {
		// A null result or empty group id is reported through showErrorToast with code 200, which
		// also clears creatingGroup.
		if (data == null || TextUtils.isEmpty(data.getGroup_id())) {
			showErrorToast(200, "id=null", "创建id数据为null");
			return;
		}
		String title = CommonUtils.getGroupChatTitle();
		String id = data.getGroup_id();
		/*组装群信息并创建群聊*/
		GroupInfo info = new GroupInfo();
		ArrayList<GroupMemberInfo> memberInfos = new ArrayList<>();
		// Each selected contact becomes a member whose nickname and name card fall back to the
		// account id when the nickname is empty.
		for (ContactItemBean item : selectedItems) {
			if (item == null) {
				continue;
			}
			GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
			groupMemberInfo.setAccount(item.getId());
			groupMemberInfo.setNickName(TextUtils.isEmpty(item.getNickname()) ? item.getId() : item.getNickname());
			groupMemberInfo.setNameCard(TextUtils.isEmpty(item.getNickname()) ? item.getId() : item.getNickname());
			memberInfos.add(groupMemberInfo);
		}
		info.setMemberDetails(memberInfos);
		info.setGroupType("Work");
		info.setJoinType(0);
		info.setGroupName(title);
		info.setId(id);
		// The default avatar is applied only when every level of the app config is present and the
		// URL is non-empty; otherwise no face URL is set.
		if (App.instance.getAppConfig() != null
				&& App.instance.getAppConfig().getGroup() != null
				&& App.instance.getAppConfig().getGroup().getDefault_avatar() != null) {
			String avatarUrl = App.instance.getAppConfig().getGroup().getDefault_avatar().getUrl();
			if (!TextUtils.isEmpty(avatarUrl)) {
				info.setFaceUrl(avatarUrl);
			}
		}
		// The callback receives the same GroupInfo and reports failures through
		// notifyCreateGroupFailed.
		GroupChatManagerKit.createGroupChat(info, new CreateGroupCallback(GroupSelectFriendActivity.this, info));

	}

	/**
	 * Static entry point that forwards a failure to showErrorToast on the given activity.
	 */
	public static void notifyCreateGroupFailed(GroupSelectFriendActivity activity, int code, String error, String tips) {
		activity.showErrorToast(code, error, tips);
	}

	/**
	 * Closes loading, clears creatingGroup and shows tips + code + "=" + error; e.g. tips "X",
	 * code 200, error "id=null" gives "X200=id=null".
	 */
	public final void showErrorToast(int code, String error, String tips) {
		dismissLoading();
		creatingGroup = false;
		ToastUtil.toastLongMessage(tips + code + "=" + error);
	}

	/**
	 * Set by createGroup to block repeated create requests; in this class only showErrorToast
	 * clears it.
	 */
	public boolean creatingGroup;

	/**
	 * For the "user" and "group_code" tags the image at shareCodeImagePath is sent straight to the
	 * selection; any other tag first requests share info for shareId from the server. Both
	 * branches show the loading popup first so it is up before any send or request begins.
	 */
	public final void sendShare() {
		if (TextUtils.equals(shareTag, "user") || TextUtils.equals(shareTag, "group_code")) {
			showLoading(false, "正在发送...");
			V2TIMMessage message = V2TIMManager.getMessageManager().createImageMessage(shareCodeImagePath);
			sendMessageToSelected(message);
		} else {
			showLoading(false, "正在发送...");
			GroupJoinPresenter presenter = (GroupJoinPresenter) getPresenter();
			BodyGroupShare share = new BodyGroupShare();
			share.setId(shareId);
			share.setType(shareTag);
			NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).shareGroup(share), new GroupShareInfoRefreshObserver(presenter));
		}
	}

	private void createGroup() {
		// A second tap while a create request is pending is ignored until a failure resets the
		// flag.
		if (creatingGroup) {
			return;
		}
		showLoading(false, "正在组建群聊...");
		creatingGroup = true;
		GroupJoinPresenter presenter = (GroupJoinPresenter) getPresenter();
		// The create request carries an empty BodyGroupCreate; members and name are applied later
		// in onGroupCreatedResult.
		NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).createGroup(new BodyGroupCreate()), new CreateGroupResultObserver(presenter));
	}


	/**
	 * Sets no share id or group extras, so the share goes through the image branch of sendShare
	 * when tag is "user" or "group_code".
	 */
	public static void startShareCodeImage(Context context, String selectType, String tag, String imageUrlPath) {
		Intent intent = new Intent(context, GroupSelectFriendActivity.class);
		intent.putExtra("group_share_code_image_path", imageUrlPath);
		intent.putExtra("group_share_tag", tag);
		intent.putExtra("group_selected_type", selectType);
		context.startActivity(intent);
	}

	/**
	 * Sets the share id and tag used by the server request branch of sendShare.
	 */
	public static void startShareById(String type, String tag, String contactId, Context context) {
		Intent intent = new Intent(context, GroupSelectFriendActivity.class);
		intent.putExtra("group_selected_type", type);
		intent.putExtra("group_share_tag", tag);
		intent.putExtra("group_share_id", contactId);
		context.startActivity(intent);
	}

	/**
	 * Leaves the max extra unset, so onCreate reads 0 and no limit is applied.
	 */
	public static void startGroupSelect(Context context, String groupId, String groupName, String json, String type) {
		Intent intent = new Intent(context, GroupSelectFriendActivity.class);
		intent.putExtra("group_selected_id", groupId);
		intent.putExtra("group_selected_name", groupName);
		intent.putExtra("group_selected_type", type);
		intent.putExtra("group_selected_json", json);
		context.startActivity(intent);
	}

	/**
	 * Like startGroupSelect but also passes a selection limit, applied only when positive.
	 */
	public static void startGroupSelectWithMax(Context context, String groupId, String groupName, String json, String type, int maxSelectedSize) {
		Intent intent = new Intent(context, GroupSelectFriendActivity.class);
		intent.putExtra("group_selected_id", groupId);
		intent.putExtra("group_selected_name", groupName);
		intent.putExtra("group_selected_type", type);
		intent.putExtra("group_selected_json", json);
		intent.putExtra("group_selected_max", maxSelectedSize);
		context.startActivity(intent);
	}

	/**
	 * Passes the ids of users already in the group to the contact list, with no preselection JSON.
	 */
	public static void startGroupSelectWithJoined(Context context, String groupId, String groupName, String type, ArrayList<String> userIds) {
		Intent intent = new Intent(context, GroupSelectFriendActivity.class);
		intent.putExtra("group_selected_id", groupId);
		intent.putExtra("group_selected_name", groupName);
		intent.putExtra("group_selected_type", type);
		intent.putStringArrayListExtra("group_joined_ids", userIds);
		context.startActivity(intent);
	}

}
