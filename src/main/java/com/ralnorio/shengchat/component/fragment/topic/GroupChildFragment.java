/*
 * One tab of a topic page that lists chat rooms for the tab type, topic, area and sort key it was
 * built with. The rows live in chatList: the fragment passes this list to
 * AdapterSearchFindChatRoom, then edits it directly and calls notifyDataSetChanged. onViewCreated
 * sets up the list and sends refresh and load-more to GroupPageListener. It then calls
 * autoRefresh, which loads the first page through the TopicChatPresenter from loadData.
 * showTopicChat merges each reply into the list, and updateEmptyView shows or hides the empty
 * message.
 */
package com.ralnorio.shengchat.component.fragment.topic;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchFindChatRoom;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchFindChatRoom;
import com.ralnorio.shengchat.network.modle.bean.topic.BeanTopicChatList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.utils.BaseViewUtils;

import app.base.fragment.BaseListDataFragment;
import app.topic.dynamic.GroupPageListener;
import topic.TopicChatPresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupChildFragment
        extends BaseListDataFragment implements TopicChatPresenter.TopicChatView {
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvContent;
    @BindView(R.id.rl_empty_container)
    public RelativeLayout mRlEmptyContainer;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_empty)
    public TextView mTvEmpty;
    public AdapterSearchFindChatRoom adapter;
    /**
     * Page number for the room query; it starts at 1 and nothing in this class changes it.
     */
    public int page = 1;
    /**
     * Shared with the adapter. It is final, so the adapter's reference never goes stale; a refresh
     * clears it and a load-more appends to it.
     */
    public final List<BeanSearchFindChatRoom> chatList = new ArrayList<>();

    public String tabType;
    public String topicId;
    public String area;
    public String sortKey;

    /**
     * Empty constructor for when the system recreates the fragment; the four values then come only
     * from the arguments bundle.
     */
    public GroupChildFragment() {
    }

    public GroupChildFragment(final String tabType, final String topicId, final String area, final String sortKey) {
        this.tabType = tabType;
        this.topicId = topicId;
        this.area = area;
        this.sortKey = sortKey;
        // Kept as arguments too, so a page that the system recreates gets them back in onCreate.
        Bundle args = new Bundle();
        args.putStringArray("key_tab_args", new String[]{tabType, topicId, area, sortKey});
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The array holds tabType, topicId, area and sortKey in that order, matching how the
        // constructor wrote it.
        String[] args = getArguments().getStringArray("key_tab_args");
        tabType = args[0];
        topicId = args[1];
        area = args[2];
        sortKey = args[3];
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_group_child;
    }

    @Override
    public Object loadData() {
        return new TopicChatPresenter(this);
    }

    @Override
    public void showError(final int code, final String msg) {
        finishRefreshLayout(mSmartRefresh);
        updateEmptyView();
    }

    @Override
    public void showTopicChat(final BeanTopicChatList beanTopicChatList) {
        final boolean refreshing = finishRefreshLayout(mSmartRefresh);
        // On a refresh the list is cleared first, so a reply with 3 rooms leaves exactly 3 rows. A
        // load-more reply with 3 rooms adds them after the existing ones. An empty or null refresh
        // reply leaves the list empty.
        if (refreshing) {
            chatList.clear();
        }
        if (beanTopicChatList != null && beanTopicChatList.getChats() != null) {
            chatList.addAll(beanTopicChatList.getChats());
        }
        // A full refresh notification is needed because chatList was changed outside the adapter.
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    public final void updateEmptyView() {
        // This check uses the same list the adapter shows, so it matches what is on screen.
        if (chatList.isEmpty()) {
            if (mTvEmpty != null) {
                BaseViewUtils.setViewDrawableTop(mTvEmpty, R.drawable.icon_empty_content);
                mTvEmpty.setText("暂无内容");
                mTvEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            mTvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRlvContent.setLayoutManager(manager);
        adapter = new AdapterSearchFindChatRoom(getContext(), false, chatList);
        adapter.hideJoinButton = true;
        mRlvContent.setAdapter(adapter);
        mSmartRefresh.setOnRefreshLoadMoreListener(new GroupPageListener(this));
        mSmartRefresh.autoRefresh();
    }
}
