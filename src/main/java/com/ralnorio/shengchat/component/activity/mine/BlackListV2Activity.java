/*
 * Lists the users the current user has blacklisted, loaded in pages through a BlacklistPresenter,
 * with pull-to-refresh and load-more from a SmartRefreshLayout. onRefresh and onLoadMore set
 * loadingMore before requesting a page, and the load and error callbacks read that flag to tell a
 * refresh from an appended page. A removal starts at onUserRemove, which sends a deleteBlack
 * request together with the row position. An empty first page, or removing the last row, hides the
 * list and shows the empty state.
 */
package com.ralnorio.shengchat.component.activity.mine;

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
import com.ralnorio.shengchat.component.adapter.userv2.AdapterBlackListV2;
import g.q.a.i.presenter.BlacklistPresenter;
import g.q.a.i.presenter.BlacklistRemoveObserver;
import app.network.NetworkClient;
import app.network.api.UserBlackApi;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanBlackListV2;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanDeleteBlack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.utils.toast.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class BlackListV2Activity extends BaseRecycleActivity
        implements BlacklistPresenter.BlacklistView, OnRefreshLoadMoreListener, AdapterBlackListV2.BlackListRemoveListener {

    @BindView(R.id.tv_title_title)
    public TextView            mTvTitleTitle;

    @BindView(R.id.rlv_content)
    public RecyclerView        rv;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout  smartRefreshLayout;

    public AdapterBlackListV2 adapter;
    /**
     * True only after a load-more request; the first request in onCreate relies on the default
     * false, and onRefresh resets it.
     */
    public boolean     loadingMore;
    /**
     * The last page successfully shown. A load-more asks for page + 1 and moves page forward only
     * when that page arrives, so a failed load-more retries the same page.
     */
    public int page = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BlackListV2Activity.class));
    }

    @Override
    public Object createPresenter() {
        return new BlacklistPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_listv2);
        mTvTitleTitle.setText("黑名单");
        // Passes this activity, whose onLoadMore and onRefresh below request the next page and page 1.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new AdapterBlackListV2(this);
        adapter.removeListener = this;
        rv.setAdapter(adapter);

        ((BlacklistPresenter) getPresenter()).loadBlacklist(page);
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.fl_content;
    }

    @Override
    public void onBlacklistLoaded(List<BeanBlackListV2.BlacksDTO> items) {
        // Pages are treated as 10 items long: for example, 4 items back means the last page, so
        // loading finishes with no more data and load-more stops.
        if (loadingMore) {
            page++;
            if (items.size() < 10) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            adapter.addItem(items);
        } else {
          // A null or empty first page hides the list, shows the empty picture and text, and stops
          // further loading.
          if (items == null || items.isEmpty()) {
            smartRefreshLayout.setVisibility(View.GONE);
            setEmptyState(R.drawable.empty_other,"还没有设置黑名单哦～");
            smartRefreshLayout.finishRefreshWithNoMoreData();
          } else {
            if (items.size() < 10) {
              smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
              smartRefreshLayout.finishRefresh();
            }
            // A refresh replaces the rows instead of appending, then shows the list again in case
            // an earlier empty state had hidden it.
            adapter.clearOldToAddNew(items);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            hideEmptyView();
          }
        }
    }

    @Override
    public void onBlacklistError(int code, String msg) {
        // Ends whichever animation is running and leaves page unchanged, so the next load-more
        // asks for the same page.
        if (loadingMore) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }
        ToastUtils.show(msg);
    }

    @Override
    public void onBlacklistRemoved(int position) {
        // position is the value handed to onUserRemove and carried through
        // BlacklistRemoveObserver.
        adapter.removeItem(position);
        ToastUtils.show("黑名单已移除");
        // Removing the last row shows the same empty state as an empty first page.
        if(adapter.getItemCount() == 0){
            smartRefreshLayout.setVisibility(View.GONE);
            setEmptyState(R.drawable.empty_other,"还没有设置黑名单哦～");
        }
    }

    @Override
    public void onBlacklistRemoveError(int code, String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Set before the request so the callback appends rows instead of replacing them.
        loadingMore = true;
        ((BlacklistPresenter) getPresenter()).loadBlacklist(page + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page to 1 drops load-more progress, and the callback then replaces all rows.
        loadingMore = false;
        page = 1;
        ((BlacklistPresenter) getPresenter()).loadBlacklist(page);
    }

    @Override
    public void onUserRemove(int position, String userId) {
        BlacklistPresenter presenter = (BlacklistPresenter) getPresenter();
        BeanDeleteBlack black = new BeanDeleteBlack(userId);
        // The observer receives the presenter and the row position so the result can be routed
        // back for this row.
        NetworkClient.subscribeOnMain(NetworkClient.createService(UserBlackApi.class).deleteBlack(black), new BlacklistRemoveObserver(presenter, position));
    }

}
