/*
 * Shows the broadcasts that an audit request returns for the logged-in uid, one page at a time,
 * and lets the user delete one after confirming. onResume resets the page to 1 and calls
 * loadAuditBroadcasts, which sends the request through the FeedPresenter from getData(). Replies
 * come back in onBroadcastFeed, and failures come back in onFeedError. isLoadMore picks between
 * appending and replacing, and items mirrors the adapter's rows so that a delete can map a row
 * position to a broadcast id.
 */
package com.ralnorio.shengchat.component.fragment.draftlist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterAuditBrocastList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchBorcast;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanDeleteBrocast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.base.LifecycleCallback;
import app.base.fragment.BaseListDataFragment;
import app.draftlist.listener.AuditBroadcastRefreshListener;
import g.q.a.i.presenter.FeedBroadcastDeleteObserver;
import g.q.a.i.presenter.FeedPresenter;
import g.q.a.i.presenter.SearchBroadcastObserver;
import app.network.NetworkClient;
import app.network.api.BroadcastListApi;
import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AuditBroacastListFragment extends BaseListDataFragment implements FeedPresenter.FeedView, AdapterAuditBrocastList.AuditItemListener {

    @BindView(R.id.rlv_content)
    public RecyclerView rlv_content;
    @BindView(R.id.ll_search_empty)
    public LinearLayout ll_search_empty;
    @BindView(R.id.rl_search_result)
    public RelativeLayout rl_search_result;//搜索结果
    @BindView(R.id.nomore_tv)
    public TextView nomore_tv;//没有更多了
    @BindView(R.id.smartLayout)
    public SmartRefreshLayout smartRefreshLayout;
    public int page = 1;
    public AdapterAuditBrocastList adapter;
    /**
     * Kept in the same order as the adapter's rows, because onItemRemove reads the id by row
     * position from this list.
     */
    public List<BeanSearchBorcast> items = new ArrayList<>();
    /**
     * When true, the next reply is appended instead of replacing the list. This class only clears
     * the flag.
     */
    public boolean isLoadMore;

    /**
     * The load and delete paths cast getData() to FeedPresenter, so they depend on getData()
     * yielding the object made here.
     */
    @Override
    public Object loadData() {
        return new FeedPresenter(this);
    }


    @Override
    public void onBroadcastFeed(List<BeanSearchBorcast> list) {
        // Both spinners are finished on every reply, because one callback serves both
        // pull-to-refresh and load-more.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // A refresh reply replaces everything. A null or empty list shows the empty view and hides
        // the refresh layout.
        if (!isLoadMore) {
            adapter.clearOldToAddNew(list);
            if (list != null && list.size() > 0) {
                ll_search_empty.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                ll_search_empty.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            }
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
        } else {
            if (list != null && list.size() > 0) {
                adapter.addItem(list);
                items.addAll(list);
            } else {
                // Example: a load-more that returns 0 rows adds nothing and only shows this toast.
                ToastUtil.toastShortMessage("没有更多啦");
            }
            isLoadMore = false;
        }

        // Posted, so the check runs once the list has laid out the new rows.
        rlv_content.post(() -> {
            // Example: a first page of 3 rows that fits on screen cannot scroll down, so the
            // no-more label shows; a page taller than the view hides it.
            if (rlv_content.canScrollVertically(1)) {//可以上滑返回true
                nomore_tv.setVisibility(View.GONE);
            } else {
                nomore_tv.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onFeedError(int what, String msg) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // Clearing the flag keeps a failed load-more from making the next refresh reply append.
        isLoadMore = false;
        ToastUtil.toastShortMessage(msg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_draft_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rlv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AdapterAuditBrocastList(getContext());
        rlv_content.setAdapter(adapter);
        adapter.listener = this;
        smartRefreshLayout.setOnRefreshLoadMoreListener(new AuditBroadcastRefreshListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again at page 1 and reloads.
        page = 1;
        loadAuditBroadcasts();
    }

    public final void loadAuditBroadcasts() {
        FeedPresenter presenter = (FeedPresenter) getData();
        String uid = App.instance.getLoginUid();
        int page = this.page;
        Context context = presenter.getContext();
        // With no context, no request is sent.
        if (context != null) {
            NetworkClient.subscribeOnMain(NetworkClient.createService(BroadcastListApi.class).getAuditBroadcasts(uid, page), new SearchBroadcastObserver(presenter, context));
        }
    }

    @Override
    public void onItemRemove(int position) {

        // Nothing is deleted until the user confirms, and cancel has no effect.
        CommonUtils.showCommonCenterPopupSimple(getContext(), R.string.str_delect_broadcast_tip, R.string.str_cancel, R.string.str_ok, new LifecycleCallback() {
            @Override
            public void onConfirm() {
                FeedPresenter presenter = (FeedPresenter) AuditBroacastListFragment.this.getData();
                // At confirm time, the id is read from items using the position captured when the
                // delete was requested.
                BeanDeleteBrocast brocast = new BeanDeleteBrocast(items.get(position).getId());
                Context context = presenter.getContext();
                if (context != null) {
                    NetworkClient.subscribeOnMain(NetworkClient.createService(BroadcastListApi.class).deleteBroadcast(brocast), new FeedBroadcastDeleteObserver(presenter, context));
                }
            }

            @Override
            public void onCancel() {}
        });

    }


    @Override
    public void onFeedLoaded() {
        // Reloads starting again from page 1.
        page = 1;
        loadAuditBroadcasts();
    }

    /**
     * Left empty, because this fragment reloads from onFeedLoaded.
     */
    @Override
    public void onFeedRefreshed() {

    }

    /**
     * Dynamic results are ignored, since this fragment lists only broadcasts.
     */
    @Override
    public void onDynamicFeed(BeanDynamicListWrap wrap) {

    }
}
