/*
 * Shows the paged list of followed users in a RecyclerView inside a SmartRefreshLayout, backed by
 * FansInfoPresenter. onCreate wires the back, refresh and load-more listeners, then requests page
 * pageIndex. onResume requests the same page again, so the first opening of the screen issues two
 * requests. showFansInfo asks the base class whether the response ends a refresh, then either
 * replaces or extends fansList. That list is shared with FansAdapter, and the method also toggles
 * the empty view and load-more.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.FansAdapter;
import com.ralnorio.shengchat.network.modle.bean.fans.BeanFansInfoItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.callback.FollowListBackClickListener;
import app.ui.callback.FollowListRefreshListener;
import app.presenter.user.FansInfoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 关注
 */
public class FollowListActivity extends BaseRecycleActivity implements FansInfoPresenter.FansInfoView {


    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvFans;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;

    public FansAdapter adapter;

    /**
     * The page number sent to the presenter starts at 1 and is only read in this class.
     */
    public int pageIndex = 1;

    /**
     * FansAdapter receives this same list instance, so it must be changed in place rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    public List<BeanFansInfoItem> fansList = new ArrayList<>();

    @Override
    public Object createPresenter() {
        return new FansInfoPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);


        mTvTitleTitle.setText("关注");
        mIvBack.setOnClickListener(new FollowListBackClickListener(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlvFans.setLayoutManager(linearLayoutManager);

        adapter = new FansAdapter(this, fansList, true);
        mRlvFans.setAdapter(adapter);

        mSmartRefresh.setOnRefreshLoadMoreListener(new FollowListRefreshListener(this));

        ((FansInfoPresenter) getPresenter()).loadFansInfo(pageIndex);

    }

    @Override
    public void onResume() {
        super.onResume();
        ((FansInfoPresenter) getPresenter()).loadFansInfo(pageIndex);
    }

    @Override
    public void showFansInfo(List<BeanFansInfoItem> result) {
        // The refresh indicator is finished before the null check, so it stops even for a null
        // result. The boolean result decides between replacing the list and appending to it.
        boolean clearData = finishRefreshing(mSmartRefresh);

        // A null result leaves the list, the empty view and the load-more state unchanged.
        if (result == null) {
            return;
        }

        if (clearData) {
            fansList.clear();
            fansList.addAll(result);
        } else {
            fansList.addAll(result);
        }

        if (fansList.isEmpty()) {
            setEmptyState(R.drawable.icon_empty_message
                    , "\u8fd8\u6ca1\u6709\u5173\u6ce8\u7684\u4eba\u54e6\uff0c\n\u67e5\u770b\u52a8\u6001\u6216\u7fa4\u804a\uff0c\u5173\u6ce8\u4e00\u4e9b\u5fd7\u540c\u9053\u5408\u7684\u597d\u53cb\u5427\uff5e");
        } else {
            hideEmptyView();
        }

        adapter.notifyDataSetChanged();

        // a page shorter than 10 items is the last one
        mSmartRefresh.setEnableLoadMore(result.size() >= 10);
    }

    @Override
    public void showFansInfoError(int code, String message) {
        // On error the rows already shown are kept; only the refresh or load-more indicator is
        // ended.
        finishRefreshing(mSmartRefresh);
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.fl_content;
    }
}
