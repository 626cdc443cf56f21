/*
 * Lists the user's groups under three tabs (all, created, joined) with paging, pull-to-refresh and
 * a local name search. selectTab resets paging and asks MyGroupListPresenter for page 1 of the
 * tab's request type. showMyGroups drops replies meant for another tab, merges pages into
 * allGroups and calls filterGroups, which rebuilds filteredGroups, the list the adapter shows,
 * from the search text. A refresh runs on every onResume. The search watcher and refresh listener
 * each receive this fragment, and the empty panel is updated after each load, error and filter.
 */
package com.ralnorio.shengchat.component.fragment.message;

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

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.group_v2.AdapterGroupInfo;
import com.ralnorio.shengchat.network.modle.bean.group.BeanMyGroupListWrapV3;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.fragment.BaseListDataFragment;
import app.message.listener.MessageGroupRefreshListener;
import app.message.listener.MessageGroupSearchWatcher;
import app.group.view.MyGroupListPresenter;

import java.util.ArrayList;
import java.util.List;

public class MessageGroupFragment extends BaseListDataFragment implements MyGroupListPresenter.MyGroupListView {
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.tv_all)
    public TextView mTvAll;
    @BindView(R.id.tv_create)
    public TextView mTvCreate;
    @BindView(R.id.tv_join)
    public TextView mTvJoin;
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvContent;
    @BindView(R.id.smartLayout_content)
    public SmartRefreshLayout mSmartLayoutContent;
    @BindView(R.id.tv_empty_text_message)
    public TextView mTvEmptyTextMessage;
    @BindView(R.id.iv_empty_image_message)
    public ImageView mIvEmptyImageMessage;
    @BindView(R.id.ll_empty_content)
    public RelativeLayout mLlEmptyContent;

    public AdapterGroupInfo adapter;
    /**
     * The adapter's backing list; only filterGroups rewrites it, and always from allGroups.
     */
    public final List<BeanMyGroupListWrapV3.BeanGroupItem> filteredGroups = new ArrayList<BeanMyGroupListWrapV3.BeanGroupItem>();
    /**
     * Every group loaded for the current tab across pages; cleared on a refresh or a page-1 reply.
     */
    public final List<BeanMyGroupListWrapV3.BeanGroupItem> allGroups = new ArrayList<BeanMyGroupListWrapV3.BeanGroupItem>();
    /**
     * Page sent with the next request; selectTab resets it to 1.
     */
    public int page = 1;
    // 当前选中的标签：0 全部，1 创建，2 加入；-1 表示尚未选择
    public int tabType = -1;
    /**
     * Tab codes, which getRequestType turns into the request string sent to the presenter.
     */
    private static final int TAB_TYPE_ALL = 0;
    private static final int TAB_TYPE_CREATED = 1;
    private static final int TAB_TYPE_JOINED = 2;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message_group;
    }

    @Override
    public int getPlaceholderMargin() {
        return R.id.rl_content;
    }

    @Override
    public Object loadData() {
        return new MyGroupListPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Triggers a refresh each time the fragment resumes, not only when it is first shown.
        mSmartLayoutContent.autoRefresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        this.adapter = new AdapterGroupInfo(getContext(), filteredGroups);
        this.mRlvContent.setLayoutManager(manager);
        this.mRlvContent.setAdapter(adapter);
        mSmartLayoutContent.setOnRefreshLoadMoreListener(new MessageGroupRefreshListener(this));
        mEtSearch.addTextChangedListener(new MessageGroupSearchWatcher(this));
        mTvAll.setOnClickListener(v -> selectTab(TAB_TYPE_ALL));
        mTvCreate.setOnClickListener(v -> selectTab(TAB_TYPE_CREATED));
        mTvJoin.setOnClickListener(v -> selectTab(TAB_TYPE_JOINED));
        // Because tabType starts at -1, this call both highlights the first tab and issues the
        // first load.
        selectTab(TAB_TYPE_ALL);
    }

    public final void selectTab(int tabType) {
        // Tapping the tab already selected does nothing, so it neither reloads nor resets the
        // page.
        if (tabType == this.tabType) {
            return;
        }
        // 切换tab时先结束刷新状态
        finishRefreshLayout(mSmartLayoutContent);
        // -1 means no tab was highlighted yet, so there is nothing to unselect. Any code other
        // than 0 or 1 is treated as the joined tab.
        if (this.tabType != -1) {
            TextView tvLast = null;
            if (this.tabType == TAB_TYPE_ALL) {
                tvLast = mTvAll;
            } else if (this.tabType == TAB_TYPE_CREATED) {
                tvLast = mTvCreate;
            } else {
                tvLast = mTvJoin;
            }
            tvLast.setSelected(false);
        }
        this.tabType = tabType;

        TextView tvCurrent = null;
        if (tabType == TAB_TYPE_ALL) {
            tvCurrent = mTvAll;
        } else if (tabType == TAB_TYPE_CREATED) {
            tvCurrent = mTvCreate;
        } else {
            tvCurrent = mTvJoin;
        }
        tvCurrent.setSelected(true);

        // Paging restarts for the new tab. Load-more is switched back on because a short page on
        // the previous tab may have turned it off.
        this.page = 1;
        this.adapter.showFooter = false;
        this.mSmartLayoutContent.setEnableLoadMore(true);
        MyGroupListPresenter presenter = (MyGroupListPresenter) getData();
        presenter.loadMyGroups(getRequestType(), this.page);
    }

    @Override
    public void showMyGroups(BeanMyGroupListWrapV3 wrap, String requestType) {
        // isRefresh, together with page == 1, decides whether this reply replaces allGroups or is
        // appended to it.
        boolean isRefresh = finishRefreshLayout(mSmartLayoutContent);

        // 如果在加载中，切换tab，丢弃上一次加载的结果
        if (!TextUtils.equals(getRequestType(), requestType)) {
            return;
        }

        // A null reply or a null group list shows the empty panel only for a refresh or first
        // page; during load-more the current list stays.
        if (wrap == null || wrap.getGroups() == null) {
            // 没有返回数据，并且是由刷新或第一页触发的，那么展示空界面
            if (isRefresh || this.page == 1) {
                showEmptyView(R.drawable.icon_empty_group, "暂无群聊～");
            }
            return;
        }

        if (isRefresh || this.page == 1) {
            this.allGroups.clear();
        }

        // 如果返回的数据小于1页显示的数量才认为没有下一页的数据
        if (wrap.getGroups().size() < 10) {
            // Example: a reply of 7 groups marks the end, turning the footer on and load-more off;
            // a reply of 10 leaves load-more as it was.
            adapter.showFooter = true;
            mSmartLayoutContent.setEnableLoadMore(false);
        }

        this.allGroups.addAll(wrap.getGroups());
        // The current search text is applied again, so a newly loaded page shows only matching
        // groups.
        filterGroups(this.mEtSearch.getText().toString().trim());
        if (!filteredGroups.isEmpty()) {
            hideEmptyView();
        }
    }

    @Override
    public void onMyGroupsError(int code, String error) {
        // When nothing is shown, the empty text depends on whether a search is active: no groups
        // at all versus no matching groups.
        finishRefreshLayout(mSmartLayoutContent);
        if (filteredGroups.isEmpty()) {
            if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                showEmptyView(R.drawable.icon_empty_group, "暂无群聊～");
            } else {
                showEmptyView(R.drawable.icon_empty_group, "暂无搜索群聊～");
            }
        } else {
            hideEmptyView();
        }
    }

    @Override
    public void onGroupItemChanged(String itemId, int position) {

    }

    @Override
    public void onGroupItemChangeError(int code, String error) {

    }

    /**
     * Example: the filter "ab" keeps groups named "abc" and "xab" but not "AB", since contains is
     * case-sensitive; null entries and groups without a name never match. An empty filter copies
     * allGroups unchanged.
     */
    public void filterGroups(String filter) {
        this.filteredGroups.clear();
        if (TextUtils.isEmpty(filter)) {
            this.filteredGroups.addAll(this.allGroups);
            if (this.filteredGroups.isEmpty()) {
                showEmptyView(R.drawable.icon_empty_group, "暂无群聊～");
            } else {
                hideEmptyView();
            }
        } else {
            for (BeanMyGroupListWrapV3.BeanGroupItem group : allGroups) {
                if (group != null && !TextUtils.isEmpty(group.getName())
                    && group.getName().contains(filter)) {
                    filteredGroups.add(group);
                }
            }
            if (this.filteredGroups.isEmpty()) {
                showEmptyView(R.drawable.icon_empty_content, "暂无搜索群聊～");
            } else {
                hideEmptyView();
            }
        }
        // The adapter is notified inside this call, right after the backing list changes.
        adapter.notifyDataSetChanged();
    }

    /**
     * Example: tab 0 or -1 gives an empty string, 1 gives "create", and 2 or any other value gives
     * "add". showMyGroups compares this value with the type a reply was requested for.
     */
    public final String getRequestType() {
        if (this.tabType <= 0) {
            return "";
        }
        if (this.tabType == 1) {
            return "create";
        } else {
            return "add";
        }
    }

    /**
     * The null checks let this run after unbind has cleared the view fields. A drawableRes of 0 or
     * less, or null text, leaves that part as it was.
     */
    public void showEmptyView(final int drawableRes, final String text) {
        if (drawableRes > 0 && this.mIvEmptyImageMessage != null) {
            this.mIvEmptyImageMessage.setImageResource(drawableRes);
        }
        if (this.mTvEmptyTextMessage != null && text != null) {
            this.mTvEmptyTextMessage.setText(text);
        }
        if (this.mLlEmptyContent != null) {
            this.mLlEmptyContent.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmptyView() {
        if (this.mLlEmptyContent != null) {
            this.mLlEmptyContent.setVisibility(View.GONE);
        }
    }
}
