package com.ralnorio.shengchat.component.fragment.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.AdapterMapChatGroupList;
import com.ralnorio.shengchat.component.fragment.base.BaseDynamicRecycleFragment;
import com.ralnorio.shengchat.network.modle.bean.home.BeanGroupCategory;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChatWrap;
import com.ralnorio.shengchat.network.modle.bean.home.BeanMapStatistic;
import com.sdk.work.utils.toast.ToastUtils;

import app.ui.group.GroupChatPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the map chat panel: the group chats of one category ("key_group_category") around
 * the point the map chat gave it ("key_latlng"), paged through GroupChatPresenter. MapChatFragment
 * hands {@link #rv} to its sliding panel as the scrollable view.
 */
public class MapChatGroupListFragment extends BaseDynamicRecycleFragment<GroupChatPresenter> implements GroupChatPresenter.GroupChatView, OnRefreshLoadMoreListener {

    public String category;
    public LatLng latLng;
    public AdapterMapChatGroupList chatAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dynamic_list;
    }

    @Override
    public GroupChatPresenter createContent() {
        return new GroupChatPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            category = args.getString("key_group_category");
            latLng = args.getParcelable("key_latlng");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        chatAdapter = new AdapterMapChatGroupList(getActivity(), "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(chatAdapter);
        smartRefreshLayout.autoRefresh();
    }

    /**
     * A missing point leaves the coordinates out of the request.
     */
    public final void loadPage(int pageToLoad) {
        String lat = latLng == null ? null : String.valueOf(latLng.latitude);
        String lng = latLng == null ? null : String.valueOf(latLng.longitude);
        getContent().loadGroupChat(lat, lng, category, pageToLoad);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // isLoading = false makes the response replace the list.
        isLoading = false;
        loadPage(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // isLoading = true makes the response append to the list.
        isLoading = true;
        loadPage(page + 1);
    }

    @Override
    public void showGroupChat(BeanHomeGroupChatWrap wrap) {
        List<BeanHomeGroupChat> chats = new ArrayList<>();
        if (wrap != null && wrap.getChats() != null) {
            chats.addAll(wrap.getChats());
        }
        if (isLoading) {
            page++;
            chatAdapter.addItemList(chats);
            // A page of fewer than 10 chats is the last one.
            if (chats.size() < 10) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        } else {
            page = 1;
            chatAdapter.clearOldToAddNew(chats);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setEnableLoadMore(chats.size() >= 10);
        }
    }

    @Override
    public void showGroupChatError(int errorCode, String errorMessage) {
        ToastUtils.show(errorMessage);
        if (isLoading) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }

    // Statistics and categories belong to the map host; this page does not ask for them.
    @Override
    public void showMapStatistics(List<BeanMapStatistic> listData) {
    }

    @Override
    public void showCategoryError(int errorCode, String errorMessage) {
    }

    @Override
    public void showCategories(List<BeanGroupCategory> listData) {
    }

    @Override
    public void showListError(int errorCode, String errorMessage) {
    }
}
