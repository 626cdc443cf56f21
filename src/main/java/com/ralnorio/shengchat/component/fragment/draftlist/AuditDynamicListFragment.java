/*
 * Lists dynamics that have the "audit" status, one page at a time, and lets the user delete one
 * after a confirm popup. onResume and onFeedRefreshed reset the page to 1 and call
 * loadAuditDynamics, which sends the request through the FeedPresenter from getData(). A reply
 * arrives as a wrap in onDynamicFeed, and a failure arrives in onFeedError. isLoadMore chooses
 * between appending and replacing, and items mirrors the adapter so that a delete can map a
 * position to a dynamic id.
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
import com.ralnorio.shengchat.component.adapter.userv2.AdapterAuditDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanDeleteDynamic;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchBorcast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.base.LifecycleCallback;
import app.base.fragment.BaseListDataFragment;
import app.draftlist.listener.AuditDynamicRefreshListener;
import g.q.a.i.presenter.FeedDoneObserver;
import g.q.a.i.presenter.FeedDynamicObserver;
import g.q.a.i.presenter.FeedPresenter;
import app.network.NetworkClient;
import app.network.api.BroadcastListApi;
import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

//审核动态
public class AuditDynamicListFragment extends BaseListDataFragment implements FeedPresenter.FeedView, AdapterAuditDynamicList.AuditDynamicListener {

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
    public AdapterAuditDynamicList adapter;
    /**
     * Must stay in the adapter's row order, because onItemRemove looks up the id by position here.
     */
    public List<BeanDynamicList> items = new ArrayList<>();
    /**
     * When true, the next reply is appended; this class only resets the flag.
     */
    public boolean isLoadMore;

    @Override
    public Object loadData() {
        // Both the load and delete paths cast getData() back to this presenter type.
        return new FeedPresenter(this);
    }


    /**
     * wrap itself must be non-null, since it is dereferenced directly; a null list inside it is
     * treated as empty.
     */
    @Override
    public void onDynamicFeed(BeanDynamicListWrap wrap) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (!isLoadMore) {
            // A refresh reply replaces all rows, and with no dynamics the empty view replaces the
            // refresh layout.
            adapter.clearOldToAddNew(wrap.getDynamics());
            if (wrap.getDynamics() != null && wrap.getDynamics().size() > 0) {
                ll_search_empty.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                ll_search_empty.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            }
            items.clear();
            if (wrap.getDynamics() != null) {
                items.addAll(wrap.getDynamics());
            }
        } else {
            if (wrap.getDynamics() != null && wrap.getDynamics().size() > 0) {
                adapter.addItem(wrap.getDynamics());
                items.addAll(wrap.getDynamics());
            } else {
                // Example: a load-more that brings back 0 dynamics leaves the list as it is and
                // only shows this toast.
                ToastUtil.toastShortMessage("没有更多啦");
            }
            isLoadMore = false;
        }

        // Posted, so the check runs once the list has laid out the new rows.
        rlv_content.post(() -> {
            // Example: if 2 rows fit on screen, the list cannot scroll down, so the no-more label
            // appears.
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
        // Resetting the flag means that after a failed load-more, the next reply replaces the
        // list.
        isLoadMore = false;
        ToastUtil.toastShortMessage(msg);
    }

    /**
     * Broadcast results are ignored, because this fragment lists only dynamics.
     */
    @Override
    public void onBroadcastFeed(List<BeanSearchBorcast> list) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_draft_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rlv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AdapterAuditDynamicList(getContext());
        rlv_content.setAdapter(adapter);
        // The listener is a static field on the adapter class, so it outlives this view, and
        // onDestroyView undoes it.
        AdapterAuditDynamicList.listener = this;
        smartRefreshLayout.setOnRefreshLoadMoreListener(new AuditDynamicRefreshListener(this));
    }

    @Override
    public void onDestroyView() {
        // The field is cleared only while it still points here, so a listener that a later
        // instance set is kept.
        if (AdapterAuditDynamicList.listener == this) {
            AdapterAuditDynamicList.listener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again at page 1 and replaces the list.
        page = 1;
        loadAuditDynamics();
    }


    public final void loadAuditDynamics() {
        FeedPresenter presenter = (FeedPresenter) getData();
        int page = this.page;
        Context context = presenter.getContext();
        // No request is sent when the presenter has no context.
        if (context != null) {
            NetworkClient.subscribeOnMain(NetworkClient.createService(BroadcastListApi.class).getDynamicsByStatus(page, "audit"), new FeedDynamicObserver(presenter, context));
        }
    }

    @Override
    public void onFeedRefreshed() {
        // This fragment reloads from onFeedRefreshed and leaves onFeedLoaded empty.
        page = 1;
        loadAuditDynamics();
    }

    @Override
    public void onFeedLoaded() {

    }

    @Override
    public void onItemRemove(int position) {
        // The delete runs only after confirmation; cancel does nothing.
        CommonUtils.showCommonCenterPopupSimple(getContext(), R.string.str_delect_dynamic_tip, R.string.str_cancel, R.string.str_ok, new LifecycleCallback() {
            @Override
            public void onConfirm() {
                FeedPresenter presenter = (FeedPresenter) AuditDynamicListFragment.this.getData();
                // The id comes from items at the position given when the delete was requested.
                BeanDeleteDynamic dynamic = new BeanDeleteDynamic(items.get(position).getId());
                Context context = presenter.getContext();
                if (context != null) {
                    NetworkClient.subscribeOnMain(NetworkClient.createService(BroadcastListApi.class).deleteDynamic(dynamic), new FeedDoneObserver(presenter, context));
                }
            }

            @Override
            public void onCancel() {}
        });
    }
}
