/*
 * Shows posts of category "dynamic" around the host MapDynamicActivity's latitude, longitude and
 * zoom level, paged through the DynamicListWrapPresenter that createContent() builds. onRefresh
 * asks for page 1, and showRangeDynamicList replaces the list with a count header followed by the
 * posts. onLoadMore asks for lastShownPage + 1, and that response is appended. The shared
 * isLoading flag, set before each request, tells the response and error callbacks which path they
 * are finishing. Like taps go through PraisePresenter, and praise and follow results patch the
 * matching rows in place.
 */
package com.ralnorio.shengchat.component.fragment.dynamic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.dynamic.MapDynamicActivity;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.component.fragment.base.BaseDynamicRecycleFragment;
import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanRangeDynamicListCountHint;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanRangeDynamicListWrap;
import com.sdk.work.utils.toast.ToastUtils;

import app.ui.presenter.PraisePresenter;
import app.dynamic.presenter.DynamicListWrapPresenter;
import app.presenter.user.FollowWithIdPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MapDynamicListFragment extends BaseDynamicRecycleFragment implements DynamicListWrapPresenter.DynamicListView, OnRefreshLoadMoreListener, AdapterNearByDynamic.OnItemSelectedListener, PraisePresenter.PraiseView, FollowWithIdPresenter.FollowWithIdView {

    public AdapterNearByDynamic adapter;

    @BindView(R.id.ll_empty)
    public View emptyView;

    @BindView(R.id.tv_empty)
    public TextView tvEmpty;

    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;

    /**
     * Last page shown: reset to 1 on each replace, raised by 1 on each appended response, and left
     * unchanged on error.
     */
    public int lastShownPage = 1;

    /**
     * Post type, sent as the last argument of every range request.
     */
    public int type;

    public PraisePresenter likePresenter;

    public FollowWithIdPresenter followPresenter;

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
        // Asks for lastShownPage + 1. Setting isLoading = true marks the response as an append.
        isLoading = true;
        // Both showRangeDynamicList and showRangeError call onLoadMoreFinished with an onRefresh
        // callback, so the in-flight state set here ends on success and on failure alike.
        loadMoreInFlight = true;
        ((DynamicListWrapPresenter) getContent()).loadDynamicListInRange(((MapDynamicActivity) getActivity()).latitude,
                ((MapDynamicActivity) getActivity()).longitude, 1, lastShownPage + 1, ((MapDynamicActivity) getActivity()).zoomLevel,"dynamic",type);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Asks for page 1 again. Setting isLoading = false marks the response as a replacement.
        // While a load-more is in flight the refresh waits until its response has arrived.
        if (refreshWaitsForLoadMore()) {
            return;
        }
        isLoading = false;

        ((DynamicListWrapPresenter) getContent()).loadDynamicListInRange(((MapDynamicActivity) getActivity()).latitude,
                ((MapDynamicActivity) getActivity()).longitude, 1, 1, ((MapDynamicActivity) getActivity()).zoomLevel,"dynamic",type);
    }

    @Override
    public void showRangeDynamicList(BeanRangeDynamicListWrap response) {
        // getDynamic() may return null; the append path treats null as an empty, final page, and
        // the replace path shows the empty view.
        List<BeanDynamicList> data = response.getDynamic();
        if (isLoading) {
            // Counted even for an empty page. Example: lastShownPage 2, the request for page 3
            // returns 4 posts, lastShownPage becomes 3 and load-more closes with no more data.
            lastShownPage++;
            // Example: 7 posts (fewer than 10) route to finishLoadMoreWithNoMoreData(), and exactly 10 route
            // to finishLoadMore().
            if (data == null || data.size() < 10) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            // The adapter gets a fresh list, never null.
            List<BeanDynamicList> result = data == null ? new ArrayList<BeanDynamicList>() : new ArrayList<>(data);
            adapter.addItem(result);
            onLoadMoreFinished(() -> onRefresh(null));
        } else {
            // A refresh restarts paging, so the next onLoadMore() asks for page 2.
            lastShownPage = 1;
            if (data!=null&&!data.isEmpty()) {
                if (data.size() < 10) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                // header item carrying the total number of dynamics
                List<Object> result = new ArrayList<>();
                // The count hint goes first as row 0, which is why onPraised and showFollowChanged
                // skip non-BeanDynamicList rows with instanceof.
                BeanRangeDynamicListCountHint countHint = new BeanRangeDynamicListCountHint();
                countHint.setCount(response.getDynamic_count());
                result.add(countHint);
                result.addAll(data);
                adapter.clearOldToAddNew(result);
                rv.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                // With no posts the list is hidden and the empty view shows the no-posts text and
                // icon.
                rv.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                tvEmpty.setText("暂无动态");
                ivEmpty.setBackgroundResource(R.drawable.icon_empty_dynamic);
                smartRefreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void showDynamicList(BeanDynamicListWrap response) {
    }



    @Override
    public void showRangeError(int code, String msg) {
        ToastUtils.show(msg);
        // lastShownPage is untouched on error, so the next load-more asks for the same page again;
        // finishLoadMore rather than the no-more-data variant keeps load-more open for that retry.
        if (isLoading) {
            smartRefreshLayout.finishLoadMore();
            onLoadMoreFinished(() -> onRefresh(null));
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showDynamicListError(int code, String msg) {

    }

    @Override
    public void onItemSelected(String id) {
        // Sends a like request for the tapped post's id with the "likeDynamic" action; onPraised
        // then looks for the post whose id equals its second argument.
        likePresenter.praise(id, "likeDynamic");
    }

    @Override
    public Object createContent() {
        return new DynamicListWrapPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        likePresenter = new PraisePresenter(this);
        followPresenter = new FollowWithIdPresenter(this);
        // getArguments() is read without a null check, so the fragment must be created with a
        // Bundle holding "type_data".
        type = getArguments().getInt("type_data");
    }

    @Override
    public void onDestroy() {
        if (likePresenter != null) {
            likePresenter = null;
        }
        if (followPresenter != null) {
            followPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Each resume reloads page 1, so returning to the screen replaces any pages that were
        // appended.
        onRefresh(null);
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        adapter = new AdapterNearByDynamic(getActivity(), true, true,true);
        // Registering this fragment is what routes like taps to onItemSelected.
        adapter.itemSelectedListener = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }

    @Override
    public void onPraised(BeanPraise data, String userId, String extra) {
        // Stops at the first post whose id matches; is_like becomes 1 or 0 from isIs_liked(), and
        // the tv_praise_num payload lets the adapter rebind only the like count.
        for (int i = 0, length1 = adapter.mItems.size(); i < length1; i++) {
            Object item = adapter.mItems.get(i);
            if (item instanceof BeanDynamicList) {
                if (((BeanDynamicList) item).getId().equals(userId)) {
                    ((BeanDynamicList) item).setIs_like(data.isIs_liked() ? 1 : 0);
                    ((BeanDynamicList) item).setLike_count(String.valueOf(data.getLike_count()));
                    adapter.notifyItemChanged(i, R.id.tv_praise_num);
                    break;
                }
            }
        }
    }

    @Override
    public void onPraiseError(int code, String msg) {

    }

    @Override
    public void showFollowChanged(int followState, String userId) {
        // No break here: every post by the followed or unfollowed user gets the new is_follow
        // value and is redrawn.
        for (int i = 0, length = adapter.getItemCount(); i < length; i++) {
            Object item = adapter.mItems.get(i);
            if (item instanceof BeanDynamicList) {
                if (((BeanDynamicList) item).getUser_id().equals(userId)) {
                    ((BeanDynamicList) item).setIs_follow(followState);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void showFollowError(int code, String msg) {

    }
}
