package com.ralnorio.shengchat.component.fragment.dynamic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.dynamic.MapDynamicActivity;
import com.ralnorio.shengchat.component.adapter.AdapterMapChatGroupList;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.component.fragment.base.BaseDynamicRecycleFragment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanRangeDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.sdk.work.utils.toast.ToastUtils;

import app.dynamic.presenter.DynamicListWrapPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Map-side list of group chats around the host activity's position. Requests go through
 * DynamicListWrapPresenter with category "chat" and type 0, and results come back in
 * showRangeDynamicList.
 */
public class MapChatRoomListFragment extends BaseDynamicRecycleFragment implements DynamicListWrapPresenter.DynamicListView, OnRefreshLoadMoreListener, AdapterNearByDynamic.OnItemSelectedListener {

    @BindView(R.id.ll_empty)
    public View emptyView;

    @BindView(R.id.tv_empty)
    public TextView tvEmpty;

    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;

    /**
     * Number of the last page shown. It starts at 1 and is set back to 1 whenever a first-page
     * response replaces the list.
     */
    public int lastShownPage = 1;

    public AdapterMapChatGroupList chatAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dynamic_list;
    }

    @Override
    public int getPlaceholderMargin() {
        return R.id.fl_content;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // isLoading = true makes the response append instead of replace. The request is for lastShownPage
        // + 1 at the activity's latitude, longitude and zoom level. The host must be a
        // MapDynamicActivity, or the cast throws.
        isLoading = true;
        loadMoreInFlight = true;
        ((DynamicListWrapPresenter) getContent()).loadDynamicListInRange(((MapDynamicActivity) getActivity()).latitude,
                ((MapDynamicActivity) getActivity()).longitude, 1, lastShownPage + 1, ((MapDynamicActivity) getActivity()).zoomLevel,"chat",0);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // isLoading = false makes the response replace the list. The request always asks for page
        // 1.
        // While a load-more is in flight the refresh waits until its response has arrived.
        if (refreshWaitsForLoadMore()) {
            return;
        }
        isLoading = false;

        ((DynamicListWrapPresenter) getContent()).loadDynamicListInRange(((MapDynamicActivity) getActivity()).latitude,
                ((MapDynamicActivity) getActivity()).longitude, 1, 1, ((MapDynamicActivity) getActivity()).zoomLevel,"chat",0);
    }

    /**
     * The isLoading value at response time picks append or replace, so it must not change between
     * a request and its response.
     */
    @Override
    public void showRangeDynamicList(BeanRangeDynamicListWrap response) {
        List<BeanHomeGroupChat> data = new ArrayList<>();
        if (isLoading) {
            List<BeanHomeGroupChat> groupChats = response.getChat();
            // Example: with lastShownPage = 1 an appended page makes it 2, so the next onLoadMore() asks for page
            // 3.
            lastShownPage++;
            // A page of fewer than 10 chats routes to finishLoadMoreWithNoMoreData(), a full page to finishLoadMore().
            if (groupChats.size() < 10) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            chatAdapter.addItem(groupChats);
            onLoadMoreFinished(() -> onRefresh(null));
        } else {
            // header item carrying the total number of chats
            BeanHomeGroupChat title = new BeanHomeGroupChat();
            title.setType("title");
            title.setNum(response.getChat_count());
            // The title header is always first, so data is never empty here. The list is replaced
            // even when no chats come back, and every chat sits one position below its index in
            // getChat().
            data.add(title);
            data.addAll(response.getChat());
            lastShownPage = 1;
            if (!data.isEmpty()) {
                if (data.size() < 10) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                chatAdapter.clearOldToAddNew(data);
                rv.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                smartRefreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void showRangeError(int code, String msg) {
        ToastUtils.show(msg);
        if (isLoading) {
            smartRefreshLayout.finishLoadMore();
            onLoadMoreFinished(() -> onRefresh(null));
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showDynamicList(BeanDynamicListWrap response) {

    }

    @Override
    public void showDynamicListError(int code, String msg) {

    }

    @Override
    public void onItemSelected(String id) {

    }

    @Override
    public Object createContent() {
        return new DynamicListWrapPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        // Reloads page 1 on every resume, so pages appended earlier are dropped when the screen
        // comes back.
        onRefresh(null);
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment with the refresh layout and sets up a vertical list backed by
        // chatAdapter.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        chatAdapter = new AdapterMapChatGroupList(getActivity(), "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(chatAdapter);
    }
}
