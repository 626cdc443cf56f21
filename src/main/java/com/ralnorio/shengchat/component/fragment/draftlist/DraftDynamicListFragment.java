/*
 * Shows the user's draft dynamics as a paged, pull-to-refresh list and lets the user delete one
 * after a confirm dialog. onResume and onSuccess reset to page 1 and call requestList.
 * showDynamicList replaces or appends rows depending on loadingMore, and items mirrors the adapter
 * so that delete taps map to ids. Unlike the broadcast list, the request sends only the page
 * number, and showSearchResults does nothing here.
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
import com.ralnorio.shengchat.component.adapter.userv2.AdapterDraftDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanDeleteDynamic;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchBorcast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.base.LifecycleCallback;
import g.q.a.i.presenter.DynamicPresenterObserver;
import g.q.a.i.presenter.DraftDynamicObserver;
import g.q.a.i.presenter.DynamicPresenter;
import app.network.NetworkClient;
import app.network.api.BroadcastListApi;
import app.base.fragment.BaseListDataFragment;
import app.draftlist.listener.DraftDynamicRefreshListener;
import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class DraftDynamicListFragment extends BaseListDataFragment implements DynamicPresenter.DynamicView, AdapterDraftDynamicList.DraftDynamicRemoveListener {

    @BindView(R.id.rlv_content)
    public RecyclerView rlv_content;
    @BindView(R.id.ll_search_empty)
    public LinearLayout ll_search_empty;
    @BindView(R.id.rl_search_result)
    public RelativeLayout rl_search_result;
    @BindView(R.id.nomore_tv)
    public TextView nomore_tv;

    @BindView(R.id.smartLayout)
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * True makes the next showDynamicList call append; false makes it replace. Only false is ever
     * assigned in this class, so a true value must be set from outside it.
     */
    public boolean loadingMore;

    /**
     * Page index for the next request, starting at 1 and reset to 1 before each full reload.
     */
    public int pageNum=1;
    /**
     * Must match the adapter rows in order, because onDynamicRemove reads the id at the adapter's
     * index.
     */
    public List<BeanDynamicList> items = new ArrayList<>();

    public AdapterDraftDynamicList adapter;
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_draft_list;
    }
    @Override
    public Object loadData() {
        return new DynamicPresenter(this);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rlv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AdapterDraftDynamicList(getContext());
        rlv_content.setAdapter(adapter);
        // Delete taps in the adapter reach onDynamicRemove through this listener.
        adapter.removeListener = this;
        // The listener gets this fragment, so refresh and load-more gestures act on its paging
        // fields.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new DraftDynamicRefreshListener(this));
    }
    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt from page 1 each time the fragment resumes.
        pageNum=1;
        requestList();
    }

    public final void requestList(){
        // The cast relies on getData returning the DynamicPresenter made in loadData.
        DynamicPresenter presenter = (DynamicPresenter) getData();
        int page = pageNum;
        Context context = presenter.getContext();
        // Skip the request when the presenter has no context
        if (context != null) {
            NetworkClient.subscribeOnMain(NetworkClient.createService(BroadcastListApi.class).getDraftDynamics(page), new DraftDynamicObserver(presenter, context));
        }
    }

    @Override
    public void onDynamicRemove(int index) {
        CommonUtils.showCommonCenterPopupSimple(getContext(), R.string.str_delect_dynamic_tip, R.string.str_cancel, R.string.str_ok, new LifecycleCallback() {
            @Override
            public void onConfirm() {
                DynamicPresenter presenter = (DynamicPresenter) getData();
                // The index is resolved only after confirmation, so items must not have changed in
                // between.
                BeanDeleteDynamic dynamic = new BeanDeleteDynamic(items.get(index).getId());
                Context context = presenter.getContext();
                if (context != null) {
                    NetworkClient.subscribeOnMain(NetworkClient.createService(BroadcastListApi.class).deleteDynamic(dynamic), new DynamicPresenterObserver(presenter, context));
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


    @Override
    public void showError(int code, String msg) {
        // Both spinners are stopped because the error may follow either a refresh or a load-more.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        loadingMore = false;
        ToastUtil.toastShortMessage(msg);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void showSearchResults(List<BeanSearchBorcast> dynamics) {

    }

    @Override
    public void onSuccess() {
        // Reloading from page 1 drops any appended pages, and the list is fetched again from the
        // first page.
        pageNum=1;
        requestList();
    }


    @Override
    public void showDynamicList(BeanDynamicListWrap beans) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();

        if(!loadingMore){
            // beans must be non-null, since every branch calls getDynamics on it; the adapter gets
            // the page before any size check.
            adapter.clearOldToAddNew(beans.getDynamics());

            // Example: 4 dynamics hide the empty view and show the list; 0 or null shows the empty
            // view and hides the refresh layout.
            if(beans.getDynamics()!=null && beans.getDynamics().size()>0){
                ll_search_empty.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            }else{
                ll_search_empty.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            }
            // Cleared on every refresh, even when the page is empty, so no row from an earlier
            // load stays behind in items.
            items.clear();
            // getDynamics may be null here, and ArrayList.addAll throws on a null collection.
            if (beans.getDynamics() != null) {
                items.addAll(beans.getDynamics());
            }
        }else{
            if(beans.getDynamics()!=null && beans.getDynamics().size()>0){
                // An appended page goes into both the adapter and items, so the indexes stay
                // aligned.
                adapter.addItem(beans.getDynamics());
                items.addAll(beans.getDynamics());
            }else{
                // An empty later page changes nothing and only shows a toast.
                ToastUtil.toastShortMessage("没有更多啦");
            }
            loadingMore = false;
        }

        // The footer shows when the list cannot scroll further down, which also covers a
        // short list that fits on screen.
        // Posted, so the check runs once the list has laid out the new rows.
        rlv_content.post(() -> {
            if (!rlv_content.canScrollVertically(1)) {
                nomore_tv.setVisibility(View.VISIBLE);
            }else{
                nomore_tv.setVisibility(View.GONE);
            }
        });
    }
}
