/*
 * Shows the signed-in user's draft broadcasts as a paged, pull-to-refresh list and lets the user
 * delete one after a confirm dialog. onViewCreated wires the adapter and the refresh listener.
 * onResume and onSuccess reset to page 1 and call requestList, and showSearchResults either
 * replaces or appends rows depending on loadingMore. The presenter from loadData is built with
 * this fragment as its view. items mirrors the adapter rows so that a row index can be turned back
 * into a broadcast id.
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
import com.ralnorio.shengchat.component.adapter.userv2.AdapterDraftBrocastList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchBorcast;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanDeleteBrocast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.base.LifecycleCallback;
import g.q.a.i.presenter.DynamicPresenterObserver;
import g.q.a.i.presenter.DraftBroadcastObserver;
import g.q.a.i.presenter.DynamicPresenter;
import app.network.NetworkClient;
import app.network.api.BroadcastListApi;
import app.base.fragment.BaseListDataFragment;
import app.draftlist.listener.DraftBroadcastRefreshListener;
import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class DraftBroacastListFragment extends BaseListDataFragment implements DynamicPresenter.DynamicView, AdapterDraftBrocastList.DraftBroadcastRemoveListener {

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
     * True makes the next showSearchResults call append a page; false makes it replace the list.
     * This class only ever resets it to false, in showError and in the append branch, so a true
     * value must be set from outside the class.
     */
    public boolean loadingMore;

    /**
     * Page index sent with the next request, starting at 1; it is reset to 1 before every full
     * reload.
     */
    public int pageNum=1;
    /**
     * Must stay in the same order as the adapter rows, because onBroadcastRemove uses the
     * adapter's index to read the id from here.
     */
    public List<BeanSearchBorcast> items = new ArrayList<>();

    public AdapterDraftBrocastList adapter;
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
        adapter = new AdapterDraftBrocastList(getContext());
        rlv_content.setAdapter(adapter);
        // The adapter reports delete taps through this listener, which leads to onBroadcastRemove.
        adapter.removeListener = this;
        // The listener is handed this fragment, so pull and load-more gestures act on its paging
        // fields and requestList.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new DraftBroadcastRefreshListener(this));
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume rebuilds the list each time the screen comes back
        // into view.
        pageNum=1;
        requestList();
    }


    public final void requestList(){
        // The cast relies on getData returning the DynamicPresenter created in loadData.
        DynamicPresenter presenter = (DynamicPresenter) getData();
        String uid = App.instance.getLoginUid();
        int page = pageNum;
        Context context = presenter.getContext();
        // Skip the request when the presenter has no context
        if (context != null) {
            NetworkClient.subscribeOnMain(NetworkClient.createService(BroadcastListApi.class).getDraftBroadcasts(uid, page), new DraftBroadcastObserver(presenter, context));
        }
    }

    @Override
    public void onBroadcastRemove(int index) {
        CommonUtils.showCommonCenterPopupSimple(getContext(), R.string.str_delect_broadcast_tip, R.string.str_cancel, R.string.str_ok, new LifecycleCallback() {
            @Override
            public void onConfirm() {
                DynamicPresenter presenter = (DynamicPresenter) getData();
                // The index is read only after the user confirms, so it must still match items at
                // that moment.
                BeanDeleteBrocast brocast = new BeanDeleteBrocast(items.get(index).getId());
                Context context = presenter.getContext();
                if (context != null) {
                    NetworkClient.subscribeOnMain(NetworkClient.createService(BroadcastListApi.class).deleteBroadcast(brocast), new DynamicPresenterObserver(presenter, context));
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
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();

        if(!loadingMore){
            // Called before the size check, so on a refresh the adapter receives the new page even
            // when it is empty or null.
            adapter.clearOldToAddNew(dynamics);

            // Example: a page of 3 drafts hides the empty view and shows the list; a page of 0 or
            // null shows the empty view and hides the refresh layout.
            if(dynamics!=null && dynamics.size()>0){
                ll_search_empty.setVisibility(View.GONE);
                items.clear();
                items.addAll(dynamics);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            }else{
                ll_search_empty.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            }
        }else{
            if(dynamics!=null && dynamics.size()>0){
                // A later page is appended to both the adapter and items, so the indexes stay in
                // step.
                adapter.addItem(dynamics);
                items.addAll(dynamics);
            }else{
                // An empty later page leaves the list unchanged and only shows a toast.
                ToastUtil.toastShortMessage("没有更多啦");
            }
            loadingMore = false;
        }

        // Checked after the adapter update: the footer shows whenever the list cannot scroll
        // further down, including when all rows fit on screen.
        // Posted, so the check runs once the list has laid out the new rows.
        rlv_content.post(() -> {
            if (!rlv_content.canScrollVertically(1)) {
                nomore_tv.setVisibility(View.VISIBLE);
            }else{
                nomore_tv.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public void onSuccess() {
        // Reloads from page 1, so any appended pages are dropped and the list is fetched again
        // from the first page.
        pageNum=1;
        requestList();
    }

    @Override
    public void showDynamicList(BeanDynamicListWrap dynamics) {

    }
}
