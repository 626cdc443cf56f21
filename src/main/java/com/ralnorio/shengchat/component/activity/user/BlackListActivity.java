/*
 * Pages through the user's block list with pull-to-refresh and load-more. onCreate sets up a
 * vertical list whose adapter reports remove taps back to this activity, then asks the presenter
 * for page 1. The presenter answers through showBlackList or showBlackListError, and isLoadingMore
 * decides whether the rows are appended or replace the list. A remove tap sends a resumeBlack
 * request whose observer carries the presenter and the row position.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterBlackList;
import com.ralnorio.shengchat.network.modle.bean.user.BeanBlackList;
import com.ralnorio.shengchat.network.modle.params.BodyUserId;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.utils.toast.ToastUtils;

import app.network.NetworkClient;
import app.network.api.UserBlackApi;
import app.presenter.user.BlackListPresenter;
import app.presenter.user.BlackStatusObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class BlackListActivity extends BaseRecycleActivity implements BlackListPresenter.BlackListView, OnRefreshLoadMoreListener, AdapterBlackList.OnRemoveListener {
    /**
     * The last page that was shown. It only increases after a load-more succeeds, so a failed
     * load-more asks for the same page again. For example, with page 1 shown, onLoadMore requests
     * page 2, and a successful reply sets this to 2.
     */
    public int pageIndex = 1;
    /**
     * Starts false, so the first load in onCreate is treated as a refresh.
     */
    public boolean isLoadingMore;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;
    @BindView(R.id.rlv_content)
    public RecyclerView rv;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;
    public AdapterBlackList adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BlackListActivity.class));
    }

    @Override
    public Object createPresenter() {
        return new BlackListPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        mTvTitleTitle.setText("黑名单");
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);

        adapter = new AdapterBlackList(this);
        // This must be set so that row remove taps reach onRemoveClick.
        adapter.listener = this;
        rv.setAdapter(adapter);
        ((BlackListPresenter) getPresenter()).loadBlackList(pageIndex);
    }


    @Override
    public void showBlackList(List<BeanBlackList> beanBlackLists) {
        if (isLoadingMore) {
            pageIndex++;
            // A reply with fewer than 10 rows is taken as the last page. For example, 7 rows end
            // loading with no more data, while 10 rows leave load-more enabled, and the next
            // request may come back empty.
            if (beanBlackLists == null || beanBlackLists.size() < 10) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            if (beanBlackLists != null) {
                adapter.addItem(beanBlackLists);
            }
        } else {
            // An empty first page hides the list and puts the empty placeholder into the container
            // given by getEmptyContainerId.
            if (beanBlackLists == null || beanBlackLists.isEmpty()) {
                smartRefreshLayout.setVisibility(View.GONE);
                setEmptyState(R.drawable.icon_empty_box, "还没有设置黑名单哦～");
                smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                if (beanBlackLists.size() < 10) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                // The old rows are replaced, and any earlier empty state is hidden again.
                adapter.clearOldToAddNew(beanBlackLists);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                hideEmptyView();
            }
        }
    }

    @Override
    public void showBlockError(int code, String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showBlackStatusChanged(int currentRemovedPosition) {
        // The position is the one given to onRemoveClick. Removing the last row switches to the
        // empty state without reloading; otherwise the list reloads from the first page, since
        // the server's page boundaries have shifted.
        adapter.removeItem(currentRemovedPosition);
        if (adapter.getItemCount() == 0) {
            smartRefreshLayout.setVisibility(View.GONE);
            setEmptyState(R.drawable.icon_empty_box, "还没有设置黑名单哦～");
        } else {
            // autoRefresh calls onRefresh through the listener set in onCreate.
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.fl_content;
    }

    @Override
    public void onRemoveClick(int position, String userId) {
        BlackListPresenter presenter = (BlackListPresenter) getPresenter();
        BodyUserId body = new BodyUserId(userId);
        // The position travels with the observer so the outcome can be matched to the tapped row.
        NetworkClient.subscribeOnMain(NetworkClient.createService(UserBlackApi.class).resumeBlack(body), new BlackStatusObserver(presenter, position));
    }

    @Override
    public void showBlackListError(int code, String msg) {
        // Only the spinner for the current mode is stopped. The list and pageIndex stay as they
        // were, so a retry asks for the same page.
        if (isLoadingMore) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }
        ToastUtils.show(msg);
    }

    // Loads the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex is not changed here. showBlackList advances it only when the reply arrives.
        isLoadingMore = true;
        ((BlackListPresenter) getPresenter()).loadBlackList(pageIndex + 1);
    }

    // Reloads from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both fields are reset before the request, so the reply is treated as a full replacement.
        isLoadingMore = false;
        pageIndex = 1;
        ((BlackListPresenter) getPresenter()).loadBlackList(pageIndex);
    }

}
