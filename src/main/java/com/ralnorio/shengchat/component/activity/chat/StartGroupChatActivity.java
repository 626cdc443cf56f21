/*
 * Lets the user pick friends and create a group chat from them. Pull-to-refresh, started
 * automatically in onCreate, asks FriendsPresenter for friends; showFriends fills the sectioned
 * list and records where each letter section starts, which the side bar uses to scroll. Taps on
 * friends arrive as EventBus events that toggle entries in a horizontal strip of picks and slide
 * the search field to the strip's end. The done button turns the strip into a GroupInfo and calls
 * GroupChatManagerKit.createGroupChat, and the creating flag stops a second request.
 */
package com.ralnorio.shengchat.component.activity.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterStartGroupChat;
import com.ralnorio.shengchat.component.adapter.AdapterStartGroupChatAdd;
import com.ralnorio.shengchat.component.widget.sidebar.QuickSideBarTipsView;
import com.ralnorio.shengchat.component.widget.sidebar.QuickSideBarView;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriends;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsWrap;
import com.ralnorio.shengchat.network.modle.event.EventStartGroupChatSelectFriends;
import com.ralnorio.shengchat.network.modle.event.EventStartGroupChatSelectFriendsRemove;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.chat.listener.CreateGroupCallback;
import app.chat.listener.NoHorizontalScrollLayoutManager;
import app.ui.group.FriendsPresenter;
import com.ralnorio.shengchat.component.widget.sidebar.listener.OnQuickSideBarTouchListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class StartGroupChatActivity extends BaseRecycleActivity implements
        FriendsPresenter.FriendsView,
        OnQuickSideBarTouchListener, OnRefreshListener {

    /**
     * Throws NullPointerException for a null activity and does nothing otherwise.
     */
    public static void checkActivity(StartGroupChatActivity activity) {
        if (activity == null) {
            throw new NullPointerException();
        }
    }

    @BindView(R.id.ll_et)
    public View llEt;

    @BindView(R.id.et)
    public EditText et;

    @BindView(R.id.rl_rv)
    public View rlRv;

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.sideBarView)
    public QuickSideBarView sideBarView;
    @BindView(R.id.tipsView)
    public QuickSideBarTipsView tipsView;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_done)
    public TextView tvDone;
    @BindView(R.id.rv_add)
    public RecyclerView rvAdd;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;

    /**
     * Holds the sectioned friend list; each item is one letter section with its own list of
     * friends.
     */
    public AdapterStartGroupChat friendsAdapter;
    /**
     * Backs the horizontal strip of picked friends; its item count drives the done label, the
     * search icon and the group name.
     */
    public AdapterStartGroupChatAdd selectedAdapter;
    /**
     * Maps a section key to the adapter position of the first section with that key; showFriends
     * fills it and onLetterChanged reads it.
     */
    public HashMap<String, Integer> sectionIndexMap = new HashMap<>();
    public ArrayList<String> sectionKeys = new ArrayList<>();
    /**
     * Holds the "key_friend_id" extra from the launching intent.
     */
    public String friendId = "";
    /**
     * Set just before createGroupChat; while it stays true, further taps on done build nothing.
     */
    public boolean creating;

    /**
     * Callback of the OnRefreshListener interface; every call asks the presenter to load the friends again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((FriendsPresenter) getPresenter()).loadFriends();
    }

    @OnClick({R.id.iv_back, R.id.tv_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_done: {
                //发起群聊
                String groupName = getString(R.string.text_chat_group_name, selectedAdapter.getItemDatas().size());
                if (!creating) {
                    final GroupInfo groupInfo = new GroupInfo();
                    groupInfo.setChatName(groupName);
                    groupInfo.setGroupName(groupName);
                    //分组成员
                    List<BeanFriendsList> list = selectedAdapter.getItemDatas();
                    ArrayList<GroupMemberInfo> groupMembers = new ArrayList<>();
                    if (list != null) {
                        for (BeanFriendsList beanFriendsList : list) {
                            if (beanFriendsList != null){
                                GroupMemberInfo item = new GroupMemberInfo();
                                // The nickname falls back to the follower id when the display name
                                // is empty; null entries in the strip are skipped.
                                item.setNickName(TextUtils.isEmpty(beanFriendsList.getDisplay_name()) ? beanFriendsList.getFollower_id() : beanFriendsList.getDisplay_name());
                                item.setAccount(beanFriendsList.getFollower_id());
                                groupMembers.add(item);
                            }
                        }
                    }
                    groupInfo.setMemberDetails(groupMembers);
                    groupInfo.setGroupType("Work");
                    groupInfo.setJoinType(0);
                    // A face URL is set only when every level of the app config down to a
                    // non-empty URL exists; otherwise the group is created without one.
                    if (App.instance.getAppConfig() != null &&
                            App.instance.getAppConfig().getGroup() != null &&
                            App.instance.getAppConfig().getGroup().getDefault_avatar() != null &&
                            !TextUtils.isEmpty(App.instance.getAppConfig().getGroup().getDefault_avatar().getUrl())) {
                        groupInfo.setFaceUrl(App.instance.getAppConfig().getGroup().getDefault_avatar().getUrl());
                    }
                    creating = true;
                    GroupChatManagerKit.createGroupChat(groupInfo, new CreateGroupCallback(this,groupInfo));
                }
                break;
            }
        }
    }

    @Override
    public Object createPresenter() {
        return new FriendsPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBusEnabled = true;
        setContentView(R.layout.activity_start_group_chat);
        friendId = getIntent().getStringExtra("key_friend_id");
        tvTitle.setText("发起群聊");
        sideBarView.setOnQuickSideBarTouchListener(this);
        friendsAdapter = new AdapterStartGroupChat(this);


        // Friends list scrolls vertically, while the picks strip below uses a plain horizontal
        // manager.
        NoHorizontalScrollLayoutManager layoutManager = new NoHorizontalScrollLayoutManager(this, this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rv.setLayoutManager(layoutManager);
        rv.setAdapter(friendsAdapter);
        smartLayout.setOnRefreshListener(this);
        // Load-more is turned off because the presenter delivers the whole friend list in one
        // call.
        smartLayout.setEnableLoadMore(false);

        selectedAdapter = new AdapterStartGroupChatAdd(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvAdd.setLayoutManager(manager);
        rvAdd.setAdapter(selectedAdapter);

        // Starts a refresh at once, which calls onRefresh and so loadFriends.
        smartLayout.autoRefresh();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventStartGroupChatSelectFriends event) {
        if (event.getBean() != null) {
            final BeanFriendsList bean = event.getBean();
            //选中或取消选中
            if (selectedAdapter.mItems.contains(bean)) {
                selectedAdapter.removeItem(bean);
                // After a removal, if the strip ends left of the container's right edge, the
                // search field moves to the strip end minus dip2px(43), and is clamped at 0.
                // Otherwise it stays pinned to the container's right edge.
                if (rvAdd.getX() + rvAdd.getMeasuredWidth() < rlRv.getX() + rlRv.getWidth()) {
                    float x = rvAdd.getX() + rvAdd.getMeasuredWidth() - ScreenUtil.dip2px(43);
                    if (x < 0) {
                        x = 0;
                    }
                    llEt.setX(x);
                } else {
                    llEt.setX(rlRv.getX() + rlRv.getWidth());
                }

            } else {
                selectedAdapter.addItem(bean);
                // The strip scrolls to the newest pick so it stays in view.
                rvAdd.smoothScrollToPosition(selectedAdapter.getItemCount() - 1);
                // If the strip plus dip2px(43) would pass the container's right edge, the field is
                // pinned there. Otherwise it sits after the strip plus dip2px(43) and dip2px(12).
                // For example, with the strip at x 0 and 200 px wide, and dip2px giving 129 and
                // 36, the field goes to x 365.
                if (rvAdd.getX() + rvAdd.getMeasuredWidth() + ScreenUtil.dip2px(43) > rlRv.getX() + rlRv.getWidth()) {
                    llEt.setX(rlRv.getX() + rlRv.getWidth());
                } else {
                    llEt.setX(rvAdd.getX() + rvAdd.getMeasuredWidth() + ScreenUtil.dip2px(43) + ScreenUtil.dip2px(12));
                }
            }
            // The search icon shows only while nothing is picked.
            if (selectedAdapter.getItemCount() == 0) {
                ivSearch.setVisibility(View.VISIBLE);
            } else {
                ivSearch.setVisibility(View.GONE);
            }
            if (selectedAdapter.mItems.isEmpty()) {
                tvDone.setEnabled(false);
            } else {
                tvDone.setEnabled(true);
            }
            // The done label shows the count in brackets, so two picks read "完成(2)" and none read
            // "完成".
            tvDone.setText("完成" + ((selectedAdapter != null && selectedAdapter.mItems != null) ? (selectedAdapter.mItems.size() > 0 ? "(" + selectedAdapter.mItems.size() + ")" : "") : ""));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventStartGroupChatSelectFriendsRemove event) {
        //取消选人
        if (event.getBean() != null) {
            BeanFriendsList bean = event.getBean();
            // Removing from the strip alone would leave the friend ticked, so the loop below also
            // clears the tick in the main list.
            selectedAdapter.removeItem(bean);
            for (int i = 0; i < friendsAdapter.mItems.size(); i++) {
                // In each section that holds the bean, the first entry with the same follower id
                // is unticked and that section row is redrawn. The break ends only the inner loop,
                // so later sections are still checked.
                if (friendsAdapter.mItems.get(i).getList().contains(bean)) {
                    for (int j = 0; j < friendsAdapter.mItems.get(i).getList().size(); j++) {
                        if (friendsAdapter.mItems.get(i).getList().get(j).getFollower_id().equals(bean.getFollower_id())) {
                            friendsAdapter.mItems.get(i).getList().get(j).setSelect(false);
                            friendsAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        }
    }


    @Override
    public void showFriends(BeanFriendsWrap data) {
        // The index is rebuilt from scratch on each delivery.
        sectionIndexMap.clear();
        sectionKeys.clear();
        smartLayout.finishRefresh();
        // Pull-to-refresh is disabled after the first successful load.
        smartLayout.setEnableRefresh(false);
        if (!data.getFriends().isEmpty()) {
            int i = 0;
            // Here i counts sections, not friends, so keys A, A, B give A at 0 and B at 2; only
            // the first section of each key is recorded.
            for (BeanFriends friend : data.getFriends()) {
                String key = friend.getKey();
                if (!sectionIndexMap.containsKey(key)) {
                    sectionIndexMap.put(key, i);
                    sectionKeys.add(key);
                }
                i++;
            }
            friendsAdapter.clearOldToAddNew(data.getFriends());
            // With an empty friend list, the adapter and the side bar visibility are left
            // unchanged.
            sideBarView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        QuickSideBarTipsView tipsView = this.tipsView;
        // The bubble shows the touched letter and is moved vertically to the touch point.
        tipsView.tipsItemView.setText(letter);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tipsView.tipsItemView.getLayoutParams();
        // The top margin is y minus the tips view width divided by 2.8; for example, y 300 and
        // width 140 give a margin of 250.
        layoutParams.topMargin = (int) (y - tipsView.getWidth() / 2.8);
        tipsView.tipsItemView.setLayoutParams(layoutParams);
        if (sectionIndexMap.containsKey(letter)) {
            // scrollToPosition only brings the section into view; scrollToPositionWithOffset with
            // 0 then puts its start at the top. Letters with no section are ignored.
            rv.scrollToPosition(sectionIndexMap.get(letter));
            LinearLayoutManager mLayoutManager =
                    (LinearLayoutManager) rv.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(sectionIndexMap.get(letter), 0);
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        // INVISIBLE rather than GONE keeps the bubble's layout space while it is hidden.
        tipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }


}
