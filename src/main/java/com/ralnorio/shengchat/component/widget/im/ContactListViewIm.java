/*
 * Shows a selectable contact list with an alphabetic index bar and sticky section headers, filled
 * from a source chosen by a numeric code. Each constructor inflates the layout and wires the
 * adapter, the header decoration and the index bar to a shared dataList. loadDataSource clears
 * that list, may add pinned rows, and starts a friend, group, blacklist, follower or group-member
 * load. The group-member load hands its result to setDataSource, which replaces dataList, pushes
 * it to the adapter, index bar and decoration, and hides the spinner. setGroupInfo must come
 * before sources 5 and 60, and setMemberIds before source 70.
 */
package com.ralnorio.shengchat.component.widget.im;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.widget.IndexBar;
import com.tencent.qcloud.tim.uikit.component.indexlib.suspension.SuspensionDecoration;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ThreadHelper;

import app.chat.message.custom.ContactSelectAdapter;
import app.ui.popup.im.BlackListCallback;
import app.ui.popup.im.FriendListLoadTask;
import app.ui.popup.im.FriendsDataObserver;
import app.ui.popup.im.GroupDataObserver;
import app.ui.popup.im.GroupListCallback;
import app.network.NetworkClient;
import app.network.api.ImFriendApi;

import java.util.ArrayList;
import java.util.List;

public class ContactListViewIm extends ContactListView {
    public static final String TAG = ContactListViewIm.class.getSimpleName();

    public RecyclerView recyclerView;
    public ContactSelectAdapter adapter;
    public CustomLinearLayoutManager layoutManager;
    public IndexBar indexBar;
    public TextView sideBarHintView;
    public ProgressBar loadingBar;
    public SuspensionDecoration suspensionDecoration;
    /**
     * The adapter and the decoration are built on this same instance, and setDataSource later
     * swaps it for the loaded list.
     */
    public List<ContactItemBean> dataList = new ArrayList<>();
    public GroupInfo groupInfo;
    /**
     * IDs of members already chosen; for source 70 their count lowers the selection cap.
     */
    public ArrayList<String> memberIds = new ArrayList<>();

    public ContactListViewIm(Context context) {
        super(context);
        init();
    }

    public ContactListViewIm(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContactListViewIm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor. The selection cap of one set here changes only when source 70
     * is loaded.
     */
    public final void init() {
        LinearLayout.inflate(getContext(), R.layout.contact_list, this);

        recyclerView = findViewById(R.id.contact_member_list);
        layoutManager = new CustomLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ContactSelectAdapter(dataList);
        adapter.setMaxSelectCount(1);
        recyclerView.setAdapter(adapter);

        // The decoration gets the same list instance as the adapter, so its headers match the rows
        // until setDataSource hands both a new list.
        suspensionDecoration = new SuspensionDecoration(getContext(), dataList);
        suspensionDecoration.setColorTitleBg(Color.parseColor("#F5F5F5"));
        recyclerView.addItemDecoration(suspensionDecoration);

        sideBarHintView = (TextView) findViewById(R.id.contact_tvSideBarHint);
        indexBar = (IndexBar) findViewById(R.id.contact_indexBar);
        indexBar.setPressedShowTextView(sideBarHintView)
                .setNeedRealIndex(true)
                .setLayoutManager(layoutManager); //设置RecyclerView的LayoutManager

        loadingBar = findViewById(R.id.contact_loading_bar);
    }

    /**
     * Shows the spinner and clears the list before any load starts. The adapter is notified at the
     * end, so pinned rows added here appear at once, while remote results arrive later through
     * callbacks.
     */
    @Override
    public void loadDataSource(int dataSource) {
        this.loadingBar.setVisibility(VISIBLE);
        this.dataList.clear();
        switch (dataSource) {
            case 1:
                TUIKitLog.i(TAG, "loadFriendListDataAsync");
                ThreadHelper.INST.execute(new FriendListLoadTask(this));
                break;
            case 3:
                TUIKitLog.i(TAG, "loadGroupListData");
                V2TIMManager.getGroupManager().getJoinedGroupList(new GroupListCallback(this));
                break;
            case 70:
                int curcount = memberIds.size();
                // Caps selection at 49 minus the existing member count. For example, 10 existing
                // IDs allow 39 more picks, and 49 or more IDs give a cap of zero or below.
                adapter.setMaxSelectCount(49 - curcount);
                NetworkClient.subscribeOnMain(
                    NetworkClient.createService(ImFriendApi.class).getFollowers(1),
                    new FriendsDataObserver(this)
                );
                break;
            case 5:
                // Source 5 pins an "@all" row under the up-arrow index tag, then falls into source
                // 60's member load, which copies dataList so this row stays first.
                this.dataList.add(new ContactItemBean(getResources().getString(R.string.at_all)).setTop(true).setBaseIndexTag("\u2191"));
                // falls through: the group members follow the "@all" entry
            case 60:
                loadGroupMembers();
                break;
            case 2:
                TUIKitLog.i(TAG, "loadBlackListData");
                V2TIMManager.getFriendshipManager().getBlackList(new BlackListCallback(this));
                break;
            case 4:
                // Source 4 pins three navigation rows above the friends, all under the up-arrow
                // index tag.
                this.dataList.add(new ContactItemBean(getResources().getString(R.string.new_friend)).setTop(true).setBaseIndexTag("\u2191"));
                this.dataList.add(new ContactItemBean(getResources().getString(R.string.group)).setTop(true).setBaseIndexTag("\u2191"));
                this.dataList.add(new ContactItemBean(getResources().getString(R.string.blacklist)).setTop(true).setBaseIndexTag("\u2191"));
                TUIKitLog.i(TAG, "loadFriendListDataAsync");
                ThreadHelper.INST.execute(new FriendListLoadTask(this));
                break;
            case 80:
                NetworkClient.subscribeOnMain(
                    NetworkClient.createService(ImFriendApi.class).getMyGroups(1),
                    new GroupDataObserver(this)
                );
                break;
        }
        // An unknown code reaches this line with an empty list and the spinner still showing.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Needs groupInfo to be set. Fetches the group's members, drops the logged-in user, and
     * appends the rest after any rows already in dataList.
     */
    public final void loadGroupMembers() {
        V2TIMManager.getGroupManager().getGroupMemberList(groupInfo.getId(), 0, 0L, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                ArrayList<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
                for (int i = 0; i < v2TIMGroupMemberInfoResult.getMemberInfoList().size(); i++) {
                    // A member whose ID equals the login user is skipped, so the current user
                    // never appears in the list.
                    if (v2TIMGroupMemberInfoResult.getMemberInfoList().get(i).getUserID().equals(V2TIMManager.getInstance().getLoginUser())) {
                        continue;
                    }
                    list.add(v2TIMGroupMemberInfoResult.getMemberInfoList().get(i));
                }
                // Copying dataList keeps pinned rows such as "@all" ahead of the members. For
                // example, one pinned row plus 8 other members gives 9 rows.
                ArrayList<ContactItemBean> beans = new ArrayList<>(dataList);
                for (V2TIMGroupMemberFullInfo item : list) {
                    beans.add(new ContactItemBean().covertTIMGroupMemberFullInfo(item));
                }
                setDataSource(beans);
            }

            @Override
            public void onError(int code, String desc) {
                // On failure a log entry is written and the spinner is hidden.
                TUIKitLog.e(TAG, "loadGroupMembers failed, code: " + code + "|desc: " + desc);
                loadingBar.setVisibility(GONE);
            }
        });
    }

    /**
     * Keeps the caller's list reference instead of copying it, so getGroupData returns that same
     * list. The index bar and decoration are refreshed to match the adapter.
     */
    @Override
    public void setDataSource(List<ContactItemBean> dataSource) {
        this.loadingBar.setVisibility(GONE);
        this.dataList = dataSource;
        this.adapter.setDataSource(dataSource);
        this.indexBar.setSourceDatas(this.dataList).invalidate();
        this.suspensionDecoration.setDatas(this.dataList);
    }

    @Override
    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public void setMemberIds(ArrayList<String> memberIds) {
        this.memberIds = memberIds;
    }

    /**
     * Listeners and the select mode are written straight into adapter fields, so they apply to
     * whatever data the adapter receives later.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.adapter.itemClickListener = listener;
    }

    @Override
    public void setOnSelectChangeListener(OnSelectChangedListener listener) {
        adapter.selectChangedListener = listener;
    }

    @Override
    public void setSingleSelectMode(boolean isSingle) {
        this.adapter.singleSelectMode = isSingle;
    }

    @Override
    public ContactSelectAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Returns the current shared list, which after a completed load is the list that was given to
     * setDataSource.
     */
    @Override
    public List<ContactItemBean> getGroupData() {
        return this.dataList;
    }
}
