/*
 * Lists the user's like notices in a pull-to-refresh list. Each load goes through
 * NoticeListPresenter.loadNotices with the type "like" and a page number, and the answer comes
 * back through showNotices or showError. isLoadingMore, set by the last gesture, tells those
 * callbacks whether to replace the list or append to it. page only advances after a load-more
 * succeeds, and a page of fewer than 10 items is taken as the last one.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterDynamicLike;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUserNotice;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import g.q.a.i.presenter.NoticeListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class Likev2Activity extends BaseRecycleActivity implements NoticeListPresenter.NoticeListView, OnRefreshLoadMoreListener {
    /**
     * Last page shown. Load-more asks for page + 1 and only showNotices advances it, so a failed
     * load-more retries the same page. Example: page is 1, load-more asks for 2, and on success
     * page becomes 2.
     */
    public int page = 1;

    public AdapterDynamicLike adapter;
    /**
     * False by default, so the first load from onCreate is handled as a refresh.
     */
    public boolean isLoadingMore;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;
    @BindView(R.id.rlv_content)
    public RecyclerView rv;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, Likev2Activity.class));
    }

    @Override
    public Object createPresenter() {
        return new NoticeListPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_likev2);
        mTvTitleTitle.setText("点赞");
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ((NoticeListPresenter) getPresenter()).loadNotices("like", page);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new AdapterDynamicLike(this);
        rv.setAdapter(adapter);
    }

    @Override
    public void showNotices(List<BeanUserNotice> notices) {
        // An appended page of 10 items keeps load-more enabled, while 7 items, for example, ends
        // it with no more data.
        if (isLoadingMore) {
            page++;
            Log.e("-----", "" + notices.size() + notices.toString());
            if (notices.size() < 10) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            adapter.addItem(notices);
        } else {
            // An empty or null first page hides the list and shows the empty state inside
            // getEmptyContainerId's container.
            if (notices != null && !notices.isEmpty()) {
                if (notices.size() < 10) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                // A refresh replaces the old items instead of appending.
                adapter.clearOldToAddNew(notices);

                smartRefreshLayout.setVisibility(View.VISIBLE);
                hideEmptyView();
            } else {
                smartRefreshLayout.setVisibility(View.GONE);
                setEmptyState(R.drawable.empty_like, "你还没有任何点赞～");
                smartRefreshLayout.finishRefreshWithNoMoreData();
            }
        }
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.fl_content;
    }

    @Override
    public void showError(int code, String error) {
        // Only ends the running animation; page and the list stay as they were.
        if (isLoadingMore) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }

    // pull to refresh: reload the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page to 1 here means the next load-more asks for page 2.
        isLoadingMore = false;
        page = 1;
        ((NoticeListPresenter) getPresenter()).loadNotices("like", page);
    }

    // load more: request the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is not changed yet. showNotices increments it only when the results arrive.
        isLoadingMore = true;
        ((NoticeListPresenter) getPresenter()).loadNotices("like", page + 1);
    }
}
