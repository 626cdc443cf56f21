/*
 * Lets the user pick contacts and create a group chat from them. selectedContacts starts with the
 * current user, plus any contact passed in the intent. The contact list's select callback adds to
 * it and removes from it, and the horizontal strip of picked users is drawn from the same list.
 * Tapping finish shows a loading popup, sets creating and sends a create request that carries only
 * the map place. On a returned id, onGroupCreated builds a GroupInfo from the selection and passes
 * it to GroupChatManagerKit.createGroupChat. On any failure, showErrorToast dismisses the popup
 * and clears creating so the button works again.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.ralnorio.shengchat.network.modle.params.BodyGroupCreate;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.group_v2.AdapterUserSelected;
import com.ralnorio.shengchat.component.widget.chat.ContactRecyclerView;
import com.ralnorio.shengchat.network.modle.bean.group.BeanCreateGroup;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.cache.PrefHelper;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import app.callbacks.UserSessionManager;
import app.group.click.GroupCreateEmptyFriendsCallback;
import app.group.click.GroupCreateEmptySearchCallback;
import app.group.click.GroupCreateCloseClickListener;
import app.group.click.GroupCreateKeywordWatcher;
import app.group.click.GroupCreateResultCallback;
import app.network.NetworkClient;
import app.network.api.GroupApi;
import app.group.view.CreateGroupObserver;
import app.group.view.CreateGroupPresenter;
import app.base.KeyboardChangeListener;
import app.common.util.CommonUtils;
import app.helper.ActivityHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupCreateActivity extends BaseRecycleActivity implements CreateGroupPresenter.CreateGroupView, KeyboardChangeListener.KeyboardStateCallback {

    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitle;
    @BindView(R.id.rl_base_tittle)
    public RelativeLayout mRlBaseTittle;
    @BindView(R.id.rlv_seleced_items)
    public RecyclerView mRlvSelecedItems;
    @BindView(R.id.iv_search)
    public ImageView mIvSearch;
    @BindView(R.id.et_keyword)
    public EditText mEtKeyword;
    @BindView(R.id.tv_finish)
    public TextView mTvFinish;
    @BindView(R.id.ll_select_content)
    public LinearLayout mLlSelectContent;
    @BindView(R.id.rlv_user)
    public ContactRecyclerView mRlvUser;
    @BindView(R.id.view_devider)
    public View mViewDevider;

    /**
     * Reports keyboard open and close to onKeyboardStateChanged; onDestroy removes it.
     */
    public KeyboardChangeListener keyboardChangeListener;
    /**
     * Set when a create request is sent and cleared by showErrorToast; while it is true the finish
     * handler returns at once.
     */
    public boolean creating;

    /**
     * Starts with the current user as its first entry and backs the selected-users strip adapter.
     */
    public final ArrayList<ContactItemBean> selectedContacts = new ArrayList<>();
    public AdapterUserSelected selectedAdapter;
    public ContactItemBean initialContact = null;
    /**
     * The place picked on the map (start(Context, PoiInfo)); null when the group is made elsewhere.
     */
    public PoiInfo selectedPoi;
    /**
     * Holds the initial contact's id, when there is one, and is given to the contact list before
     * its first refreshData.
     */
    public final List<String> joinedUserIds = new ArrayList<>();

    /**
     * The popup opened by the most recent finish tap; dismissLoading closes it.
     */
    public LoadingPopupView loadingPopup;

    /**
     * Same as calling showErrorToast on the given activity.
     */
    public static void showCreateError(GroupCreateActivity activity, int code, String msg, String title) {
        activity.showErrorToast(code, msg, title);
    }

    /**
     * The divider is hidden while content shows and made visible again in setEmptyState.
     */
    @Override
    public void hideEmptyView() {
        super.hideEmptyView();
        mViewDevider.setVisibility(View.GONE);
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.rl_container;
    }

    @Override
    public void setEmptyState(int code, String msg) {
        super.setEmptyState(code, msg);
        mViewDevider.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // a tap outside the selection bar drops the keyword focus and hides the keyboard
        if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() instanceof EditText) {
            Rect rect = new Rect();
            mLlSelectContent.getGlobalVisibleRect(rect);
            // Both the global visible rect and the raw event coordinates are in screen space, so
            // they can be compared directly. The event still goes to super, so the tap reaches its
            // target as usual.
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                mEtKeyword.clearFocus();
                CommonUtils.hideKeyboard(this, mEtKeyword);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public Object createPresenter() {
        return new CreateGroupPresenter(this);
    }

    /**
     * The toast text is title, code, "=" and msg in that order. For example, title "创建id失败_:",
     * code 500 and msg "x" give "创建id失败_:500=x".
     */
    public final void showErrorToast(int code, String msg, String title) {
        dismissLoading();
        creating = false;
        ToastUtil.toastLongMessage(title + code + "=" + msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_create);
        mTvTitle.setText("邀请好友");
        mIvBack.setOnClickListener(new GroupCreateCloseClickListener(this));
        keyboardChangeListener = new KeyboardChangeListener(this);
        keyboardChangeListener.keyboardCallback = this;

        mEtKeyword.addTextChangedListener(new GroupCreateKeywordWatcher(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Together with the scroll to the last position in the select callback, this keeps the
        // most recent pick in view at the end of the strip.
        layoutManager.setStackFromEnd(true);
        mRlvSelecedItems.setLayoutManager(layoutManager);
        selectedAdapter = new AdapterUserSelected(this, selectedContacts);
        mRlvSelecedItems.setAdapter(selectedAdapter);

        // The current user is selected from the start, built from the session and the cached
        // avatar, so it also becomes a member in onGroupCreated.
        ContactItemBean self = new ContactItemBean();
        self.setId(UserSessionManager.getInstance().getUserId());
        self.setAvatarurl(PrefHelper.getString("pref_login_user_avatar"));
        self.setNickname(UserSessionManager.getInstance().getUserName());
        selectedContacts.add(self);

        // Null when the screen was opened through either start overload that carries no place.
        selectedPoi = getIntent().getParcelableExtra("group_selected_poi");
        Serializable serializable = getIntent().getSerializableExtra("group_create_init_useer");
        // The initial contact is used only when the extra really is a ContactItemBean; with any
        // other value or no value, only the current user starts selected.
        if (serializable instanceof ContactItemBean) {
            ContactItemBean initialUser = (ContactItemBean) serializable;
            this.initialContact = initialUser;
            selectedContacts.add(this.initialContact);
            joinedUserIds.add(this.initialContact.getId());
        }
        mRlvUser.setJoinedGroupUserIds(joinedUserIds);
        mRlvUser.refreshData("type_system_create_member");
        // A pick is appended without a duplicate check. An unpick removes every entry with the
        // same id, walking backward so that each removal does not shift indices not yet visited.
        // Each change then refreshes the search icon, the finish label and the strip.
        mRlvUser.setOnSelectChangeListener((item, isSelected) -> {
            if (isSelected) {
                selectedContacts.add(item);
            } else {
                for (int i = selectedContacts.size() - 1; i >= 0; i--) {
                    if (selectedContacts.get(i).getId().equals(item.getId())) {
                        selectedContacts.remove(i);
                    }
                }
            }
            updateSearchIcon();
            updateFinishButton();
            selectedAdapter.notifyDataSetChanged();
            mRlvSelecedItems.scrollToPosition(selectedAdapter.getItemCount() - 1);
        });

        mRlvUser.setOnDataEmptyListener(new GroupCreateEmptyFriendsCallback(this));
        mRlvUser.setOnDataSearchEmptyListener(new GroupCreateEmptySearchCallback(this));

        // Sets the label and enabled state for the starting selection before any pick is made.
        updateFinishButton();
    }

    @Override
    public void onDestroy() {
        if (keyboardChangeListener != null) {
            keyboardChangeListener.removeListener();
        }
        super.onDestroy();
    }

    /**
     * Label worked cases: the current user plus two picks gives "完成(3)"; an empty selection gives
     * "完成" and disables the button. Each call installs a new click listener, replacing the
     * previous one.
     */
    public final void updateFinishButton() {
        mTvFinish.setText("完成".concat(selectedContacts.size() <= 0 ? "" : "(".concat(String.valueOf(selectedContacts.size())).concat(")")));
        mTvFinish.setEnabled(selectedContacts.size() > 0);

        mTvFinish.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (creating) {
                    return;
                }
                //创建loading
                PopupInfo config = new PopupInfo();
                // The popup cannot be closed by back or an outside touch, so only dismissLoading
                // closes it.
                config.isDismissOnBackPressed = false;
                config.isDismissOnTouchOutside = false;
                config.popupType = PopupType.Center;
                LoadingPopupView popupView = new LoadingPopupView(GroupCreateActivity.this, R.layout.pop_layout_loading);
                popupView.setTitle("正在组建群聊...");
                popupView.popupInfo = config;
                popupView.show();
                // Stored before the request goes out so that the failure path can dismiss it.
                loadingPopup = popupView;
                creating = true;
                CreateGroupPresenter presenter = (CreateGroupPresenter) getPresenter();
                // The request carries no members, only the place picked on the map. The selection is
                // used only after an id comes back, in onGroupCreated.
                NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).createGroup(BodyGroupCreate.of(selectedPoi)), new CreateGroupObserver(presenter));
            }
        });
    }

    @Override
    public void onGroupCreated(BeanCreateGroup result) {
        // A null result or an empty id counts as a failure and is reported with code 200 and a
        // fixed message.
        if (result == null || TextUtils.isEmpty(result.getGroup_id())) {
            showErrorToast(200, "id=null", "创建id数据为null");
            return;
        }
        String groupName = CommonUtils.getGroupChatTitle();
        String groupId = result.getGroup_id();
        //创建GroupInfo
        GroupInfo info = new GroupInfo();
        List<GroupMemberInfo> members = new ArrayList<>();
        // Every non-null selected contact becomes a member, the current user included. When the
        // nickname is empty, the id is used as both nickname and name card.
        for (ContactItemBean user : selectedContacts) {
            if (user == null) continue;
            GroupMemberInfo member = new GroupMemberInfo();
            member.setAccount(user.getId());
            member.setNickName(TextUtils.isEmpty(user.getNickname()) ? user.getId() : user.getNickname());
            member.setNameCard(TextUtils.isEmpty(user.getNickname()) ? user.getId() : user.getNickname());
            members.add(member);
        }
        info.setMemberDetails(members);
        info.setGroupType("Work");
        info.setJoinType(0);
        info.setGroupName(groupName);
        // The default avatar from the app config is applied only when every step of the chain is
        // present and the url is non-empty; otherwise no face url is set.
        if (App.instance.getAppConfig() != null && App.instance.getAppConfig().getGroup() != null
                && App.instance.getAppConfig().getGroup().getDefault_avatar() != null
                && !TextUtils.isEmpty(App.instance.getAppConfig().getGroup().getDefault_avatar().getUrl())) {
            info.setFaceUrl(App.instance.getAppConfig().getGroup().getDefault_avatar().getUrl());
        }
        info.setId(groupId);
        //创建群聊
        GroupChatManagerKit.createGroupChat(info, new GroupCreateResultCallback(this, info));
    }


    @Override
    public void onCreateGroupError(int code, String msg) {
        showErrorToast(code, msg,"创建id失败_:");
    }

    /**
     * Runs after each selection change and whenever the keyboard closes.
     */
    public final void updateSearchIcon() {
        // The icon shows only when the keyword is empty and no one but the current user is selected.
        boolean hasContent = ActivityHelper.isEmpty(mEtKeyword) && selectedContacts.size() <= 1;
        if (!hasContent) {
            mIvSearch.setVisibility(View.GONE);
        } else {
            mIvSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onKeyboardStateChanged(boolean isOpen, int keyboardHeight) {
        // An open keyboard always hides the icon; closing it reapplies the rule in
        // updateSearchIcon.
        if (isOpen) {
            mIvSearch.setVisibility(View.GONE);
        } else {
            updateSearchIcon();
        }
    }

    public void dismissLoading() {
        if (null != loadingPopup) {
            loadingPopup.dismiss();
        }
    }

    /**
     * Sends the map place read back into selectedPoi in onCreate.
     */
    public static void start(Context context, PoiInfo poiInfo) {
        Intent intent = new Intent(context, GroupCreateActivity.class);
        intent.putExtra("group_selected_poi", poiInfo);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with no extras, so selectedPoi is null and only the current user starts
     * selected.
     */
    public static void start(Context context) {
        ActivityHelper.startActivity(context, GroupCreateActivity.class);
    }

    /**
     * The key must match the one read in onCreate, including the spelling
     * "group_create_init_useer".
     */
    public static void start(Context context, ContactItemBean user) {
        Intent intent = new Intent(context, GroupCreateActivity.class);
        intent.putExtra("group_create_init_useer", user);
        context.startActivity(intent);
    }
}
