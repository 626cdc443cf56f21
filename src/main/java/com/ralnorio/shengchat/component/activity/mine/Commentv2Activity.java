/*
 * Shows the user's comment notices as a paged list with pull-to-refresh and load-more.
 * NoticeListPresenter loads the "comment" type by page number, and the results come back through
 * showNotices or showError. The page and isLoadMore fields tell those callbacks whether a response
 * belongs to a refresh or to an appended page. An empty first page hides the list and shows an
 * empty state instead.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterDynamicCommentV2;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUserNotice;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.helper.ActivityHelper;
import g.q.a.i.presenter.NoticeListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class Commentv2Activity extends BaseRecycleActivity implements NoticeListPresenter.NoticeListView, OnRefreshLoadMoreListener {


    @BindView(R.id.rlv_content)
    public RecyclerView rv;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;
    public AdapterDynamicCommentV2 adapter;
    /**
     * page is the last page that was shown. Load-more asks for page + 1 and only advances page
     * when the data arrives. Example: with page at 2, load-more requests 3, and page becomes 3
     * once the data is shown; after a failure it stays 2, so the next try asks for 3 again.
     */
    public int page = 1;
    /**
     * Set by onRefresh and onLoadMore before each request and read by the callbacks to choose
     * which SmartRefreshLayout state to finish.
     */
    public boolean isLoadMore;

    public static void start(Context context) {
        ActivityHelper.startActivity(context, Commentv2Activity.class);
    }

    // pull to refresh: reload the first page
    @Override
    public void onRefresh(RefreshLayout refresh) {
        isLoadMore = false;
        page = 1;
        ((NoticeListPresenter) getPresenter()).loadNotices("comment", page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_likev2);
        mTvTitleTitle.setText("评论");
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ((NoticeListPresenter) getPresenter()).loadNotices("comment", page);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new AdapterDynamicCommentV2(this);
        rv.setAdapter(adapter);

    }

    @Override
    public Object createPresenter() {
        return new NoticeListPresenter(this);
    }

    @Override
    public void showNotices(List<BeanUserNotice> beans) {
        // Appended page: page advances, and the new items go after the existing ones. Example: 7
        // items ends load-more with no more data, while 10 or more leaves load-more enabled.
        if (isLoadMore) {
            page++;
            // a page shorter than 10 items means there is nothing more to load
            if (beans.size() < 10) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            adapter.addItem(beans);

        } else {
            // Refresh path: the new list replaces the old one, and the same 10-item rule decides
            // whether more can be loaded.
            if (beans != null && !beans.isEmpty()) {
                if (beans.size() < 10) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                adapter.clearOldToAddNew(beans);
                smartRefreshLayout.setVisibility(View.VISIBLE);

                hideEmptyView();
            } else {
                // A null or empty first page hides the list and shows the empty_comment image and
                // message, and also stops further load-more.
                smartRefreshLayout.setVisibility(View.GONE);

                setEmptyState(R.drawable.empty_comment,"你还没有任何评论～");
                smartRefreshLayout.finishRefreshWithNoMoreData();
            }
        }
    }

    @Override
    public int getEmptyContainerId() {
        // fl_content is the container id this activity gives the base class for its empty state.
        return R.id.fl_content;
    }

    /**
     * Errors end the pending refresh or load-more; the observer has already shown the message.
     * page and isLoadMore keep their values until the next request.
     */
    @Override
    public void showError(int errCode, String errMsg) {
        if (isLoadMore) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }

    // load more: request the next page
    @Override
    public void onLoadMore(RefreshLayout refresh) {
        // page is not changed here; showNotices advances it only when the next page arrives.
        isLoadMore = true;
        ((NoticeListPresenter) getPresenter()).loadNotices("comment", page + 1);
    }
}
