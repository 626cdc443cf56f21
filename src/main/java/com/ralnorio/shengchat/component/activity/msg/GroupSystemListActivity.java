/*
 * Lists groups in a vertically scrolling RecyclerView with pull-to-refresh. onCreate builds the
 * adapter over groupList, turns load-more off, gives the SmartRefreshLayout a listener that
 * receives this activity, and starts an automatic refresh. The activity implements
 * MyGroupListPresenter.MyGroupListView and passes itself to the presenter built in
 * createPresenter. Of those callbacks, showMyGroups replaces the whole list, and onMyGroupsError
 * can switch to the empty state.
 */
package com.ralnorio.shengchat.component.activity.msg;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterMapChatGroupList;
import com.ralnorio.shengchat.network.modle.bean.group.BeanMyGroupListWrapV3;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.group.view.MyGroupListPresenter;
import app.ui.msg.listener.GroupSystemListCloseListener;
import app.ui.msg.listener.GroupSystemListRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GroupSystemListActivity extends BaseRecycleActivity implements MyGroupListPresenter.MyGroupListView {
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvFans;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;

    public int page = 1;

    /**
     * The same list instance is handed to the adapter in onCreate and afterwards is only cleared
     * and refilled, never reassigned.
     */
    public List<BeanHomeGroupChat> groupList = new ArrayList<>();
    public AdapterMapChatGroupList adapter;

    @Override
    public Object createPresenter() {
        return new MyGroupListPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        mTvTitleTitle.setText("公共群");
        mIvBack.setOnClickListener(new GroupSystemListCloseListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlvFans.setLayoutManager(layoutManager);
        adapter = new AdapterMapChatGroupList(this, groupList);
        mRlvFans.setAdapter(adapter);
        mSmartRefresh.setOnRefreshLoadMoreListener(new GroupSystemListRefreshListener(this));
        // Load-more is switched off here and is not turned back on anywhere in this class.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.autoRefresh();
    }

    @Override
    public void showMyGroups(BeanMyGroupListWrapV3 wrap, String filter) {
        finishRefreshing(mSmartRefresh);
        groupList.clear();
        groupList.addAll(wrap.toGroupChats());
        adapter.notifyDataSetChanged();
        if (groupList.isEmpty()) {
            setEmptyState(R.drawable.icon_empty_box, "暂时没有公共群～");
        } else {
            hideEmptyView();
        }
    }

    @Override
    public void onGroupItemChanged(String itemId, int groupId) {
    }

    @Override
    public void onMyGroupsError(int code, String message) {
        // The empty state appears only when finishRefreshing returns true; otherwise an error
        // leaves the current groups on screen.
        if (finishRefreshing(mSmartRefresh)) {
            setEmptyState(R.drawable.icon_empty_box, "暂时没有公共群～");
        }
    }

    @Override
    public void onGroupItemChangeError(int code, String message) {
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.fl_content;
    }
}
