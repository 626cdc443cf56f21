/*
 * Shows people near the place chosen in the parent DynamicFragment as a paged vertical list,
 * loading pages through HearByPeoplePresenter. Pull-to-refresh and load-more both read the
 * parent's PoiInfo and ask the presenter for a page. The answer comes back in showHearByPeople or
 * showError, and the isLoading flag set beforehand tells those callbacks which gesture to finish.
 * page only moves forward after a load-more succeeds, and onViewCreated wires the refresh layout
 * and adapter before starting the first load.
 */
package com.ralnorio.shengchat.component.fragment.dynamic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.AdapterNearByPeople;
import com.ralnorio.shengchat.component.fragment.base.BaseDynamicRecycleFragment;
import com.ralnorio.shengchat.component.fragment.main.DynamicFragment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanHearByPeopleList;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdk.work.utils.toast.ToastUtils;

import app.dynamic.presenter.HearByPeoplePresenter;

import java.util.List;

/**
 * 附近的人
 */
public class NearByPeopleFragment extends BaseDynamicRecycleFragment implements HearByPeoplePresenter.HearByPeopleView, OnRefreshLoadMoreListener {

    @BindView(R.id.ll_empty)
    public View emptyView;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    public AdapterNearByPeople adapter;

    // 加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Marks this request as load-more, so showHearByPeople appends and showError ends the
        // load-more indicator.
        isLoading = true;
        // The cast requires this fragment to be a child of DynamicFragment; any other parent
        // throws ClassCastException.
        PoiInfo poiInfo = ((DynamicFragment) getParentFragment()).getPoiInfo();
        LatLng latlng = poiInfo.getLocation();
        String latitude = String.valueOf(latlng.latitude);
        // The request asks for page + 1 but leaves page alone; showHearByPeople raises it only on
        // success, so a failed load-more asks for the same page again.
        String longitude = String.valueOf(latlng.longitude);
        ((HearByPeoplePresenter) getContent()).loadHearByPeople(latitude, longitude, page + 1);
    }

    // 下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh clears the load-more flag and goes back to page 1, so the answer replaces the
        // list instead of appending.
        isLoading = false;
        page = 1;
        PoiInfo poiInfo = ((DynamicFragment) getParentFragment()).getPoiInfo();
        LatLng latlng = poiInfo.getLocation();
        String latitude = String.valueOf(latlng.latitude);
        String longitude = String.valueOf(latlng.longitude);
        ((HearByPeoplePresenter) getContent()).loadHearByPeople(latitude, longitude, page);
    }

    @Override
    public void showError(int code, String message) {
        ToastUtils.show(message);
        // On error the indicator of the pending gesture is closed; a failed refresh also marks the
        // list as having no more data.
        if (isLoading) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefreshWithNoMoreData();
        }
    }

    @Override
    public void showHearByPeople(List<BeanHearByPeopleList> strings) {
        if (isLoading) {
            page += 1;
            // Fewer than 10 items is taken as the last page. For example, 7 items goes to
            // finishLoadMoreWithNoMoreData() and 10 items goes to finishLoadMore().
            if (strings.size() < 10) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            adapter.addItem(strings);
        } else {
            // An empty or null first page swaps the list for the empty view and sets its text and
            // image.
            if (strings == null || strings.isEmpty()) {
                smartRefreshLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                tvEmpty.setText("附近还没有人哦～");
                ivEmpty.setBackgroundResource(R.drawable.icon_empty_box);
                smartRefreshLayout.finishRefreshWithNoMoreData();
                return;
            }
            // A refresh that returns under 10 people also stops further load-more.
            if (strings.size() < 10) {
                smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                smartRefreshLayout.finishRefresh();
            }
            // The refreshed page replaces the old items, and the list is shown again in case an
            // earlier empty result hid it.
            adapter.clearOldToAddNew(strings);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public Object createContent() {
        return new HearByPeoplePresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_layout_nearby_dynamic;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        adapter = new AdapterNearByPeople(getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        // autoRefresh fires onRefresh, which makes the first request for page 1.
        smartRefreshLayout.autoRefresh();
    }
}
