/*
 * Shows a user's dynamics as a paged, pull-to-refresh feed on the personal page, reusing the
 * broadcast layout with its header hidden. loadDynamics requests the current page for the page
 * owner's uid through UserHomeApi, and the presenter returns the result to onDynamicList or
 * onDynamicListError. The loadingMore flag decides whether a response replaces or extends the
 * adapter, and it is cleared after an append or an error. Refresh, child-detach and scroll
 * listeners each receive the fragment itself, and all video players are released on pause.
 */
package com.ralnorio.shengchat.component.fragment.userv2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import g.q.a.i.presenter.DynamicListObserver;
import g.q.a.i.presenter.DynamicListPresenter;
import app.network.NetworkClient;
import app.network.api.UserHomeApi;
import app.base.fragment.BaseListDataFragment;
import app.ui.personal.DynamicRefreshListener;
import app.ui.personal.DynamicScrollListener;
import app.ui.personal.DynamicViewDetachListener;

import java.util.ArrayList;

public class FragmentPersonalDynamic extends BaseListDataFragment<DynamicListPresenter> implements DynamicListPresenter.DynamicListView {

    @BindView(R.id.rlv_content) public RecyclerView rlvContent;
    /**
     * Bound to the layout's header view, which this tab always hides.
     */
    @BindView(R.id.ll_personal_header) public View ll_select_sort;
    @BindView(R.id.ll_search_empty) public LinearLayout ll_search_empty;
    @BindView(R.id.iv_empry) public ImageView iv_empry;
    @BindView(R.id.tv_empty) public TextView tv_empty;
    @BindView(R.id.smartLayout) public SmartRefreshLayout smartRefreshLayout;

    public PersonalPageActivity activity;
    public LinearLayoutManager layoutManager;
    public AdapterNearByDynamic adapter;
    public int page = 1;
    /**
     * True while a load-more response is awaited, so onDynamicList appends.
     */
    public boolean loadingMore = false;

    @Override
    public int getLayoutResId() {
        // Shares the broadcast tab's layout, so the same view ids bind here.
        return R.layout.fragment_personal_broadcast;
    }


    @Override
    public DynamicListPresenter loadData() {
        return new DynamicListPresenter(this);
    }

    public final void loadDynamics() {
        DynamicListPresenter presenter = getData();
        String uid = activity.getUid();
        int currentPage = page;
        Context context = presenter.getContext();
        // The request is sent only when the presenter has a context; otherwise nothing is
        // requested and no callback follows.
        if (context != null) {
            NetworkClient.subscribeOnMain(NetworkClient.createService(UserHomeApi.class).getDynamicHome(uid, currentPage),
                    new DynamicListObserver(presenter, context));
        }
    }

    @Override
    public void onViewCreated(View pView, Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);
        activity = (PersonalPageActivity) getActivity();
        ll_select_sort.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new AdapterNearByDynamic(getActivity(), true, true, true);
        // The layout manager and adapter are attached before the first load is issued.
        rlvContent.setLayoutManager(layoutManager);
        rlvContent.setAdapter(adapter);
        loadDynamics();
        // The listeners are added only after the first load has been requested.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new DynamicRefreshListener(this));
        rlvContent.addOnChildAttachStateChangeListener(new DynamicViewDetachListener(this));
        rlvContent.addOnScrollListener(new DynamicScrollListener(this));
    }

    @Override
    public void onDynamicList(BeanDynamicListWrap dynamicListWrap) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // The dynamics are copied into a new list for the adapter, while the emptiness check below
        // still reads the response's own list.
        ArrayList dynamic_list = new ArrayList<>(dynamicListWrap.getDynamics());
        if (!loadingMore) {
            // On a fresh load, an empty result swaps the list view for the empty-state text and
            // icon.
            if (dynamicListWrap.getDynamics().size() > 0) {
                adapter.clearOldToAddNew(dynamic_list);
                ll_search_empty.setVisibility(View.GONE);
                rlvContent.setVisibility(View.VISIBLE);
            } else {
                ll_search_empty.setVisibility(View.VISIBLE);
                rlvContent.setVisibility(View.GONE);
                tv_empty.setText("暂无动态～");
                iv_empry.setImageDrawable(getContext().getDrawable(R.drawable.icon_empty_dynamic));
            }
        } else {
            // A loaded-more page is appended even when it is empty, and only then is the flag
            // cleared.
            adapter.addItem(dynamic_list);
            loadingMore = false;
        }
    }

    @Override
    public void onDynamicListError(int code, String errorMsg) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // Clearing the flag makes the next response a fresh load; page is not changed here.
        loadingMore = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every video player so none keeps playing while the page is paused.
        Jzvd.releaseAllVideos();
    }


}
