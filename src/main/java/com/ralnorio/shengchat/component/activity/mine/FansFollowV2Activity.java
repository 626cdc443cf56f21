/*
 * Loads a paged, searchable list of either fans or followed users from FansFollowPresenter into a
 * RecyclerView. onCreate requests page 1 with no keyword. After that, pull-to-refresh, load-more
 * and the keyboard's search action each call loadFansFollow with the current keyword, a page
 * number and followType. Every reply goes through showFansFollow, which reads loadingMore to
 * choose between appending and replacing. The fields page, keyword, loadingMore and searching are
 * shared state between the request callbacks and that reply handler.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import g.q.a.i.presenter.FansFollowPresenter;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterFansFollow;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanFansFollow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Lists either the user's fans or the users they follow, chosen by the "type" extra. Results
 * arrive through showFansFollow; onLoadMore and onRefresh are the refresh-layout callbacks registered in onCreate.
 */
public class FansFollowV2Activity extends BaseRecycleActivity implements FansFollowPresenter.FansFollowView, OnRefreshLoadMoreListener {

    /**
     * Last page loaded so far; refresh and search reset it to 1, and only a load-more reply raises
     * it.
     */
    public int page = 1;
    public AdapterFansFollow adapter;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;
    @BindView(R.id.rlv_content)
    public RecyclerView rv;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_search)
    public EditText tv_search;

    /**
     * Also cleared by a search, so a search reply replaces the list instead of being appended.
     */
    public boolean loadingMore;
    /**
     * Value of the "type" extra, sent with every request; "fans" picks the fans title and empty
     * text, and any other value picks the following ones.
     */
    public String followType = "";
    /**
     * Current search text, empty until a search runs; refresh and load-more reuse it, so they page
     * within the last search.
     */
    public String keyword = "";
    /**
     * Set when a search is sent and cleared only when an empty reply shows the search-empty state,
     * so a search with results leaves it set.
     */
    public boolean searching = false;

    /**
     * The type passed here is read back in onCreate as followType.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, FansFollowV2Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public Object createPresenter() {
        return new FansFollowPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_follow_v2);
        followType = getIntent().getStringExtra("type");
        mTvTitleTitle.setText(followType.equals("fans") ? "我的粉丝" : "我的关注");
        // This activity serves as both the pull-to-refresh and the load-more listener.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ((FansFollowPresenter) getPresenter()).loadFansFollow("", page, followType);

        // A vertical list; showFansFollow fills the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);

        adapter = new AdapterFansFollow(this);
        rv.setAdapter(adapter);

        // Only the search key starts a search: it stores the text as keyword, resets page to 1 and
        // clears loadingMore. Returning true consumes the action, and any other action is left to
        // default handling.
        tv_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadingMore = false;
                ((FansFollowPresenter) getPresenter()).loadFansFollow(keyword = v.getText().toString(), page = 1, followType);
                searching = true;
                return true;
            }
            return false;
        });
    }

    @Override
    public void showFansFollow(BeanFansFollow beanFansFollow) {
        // loadingMore is set by onLoadMore and cleared by onRefresh. It decides whether the reply is appended or
        // replaces the list.
        if (loadingMore) {
            // onLoadMore requests page + 1, so bumping here keeps page equal to the last page loaded. For
            // example, page 1 requests 2, and on reply page becomes 2.
            page ++;
            // fewer than a full page means there is nothing more to load
            if (beanFansFollow.getFollowers() == null || beanFansFollow.getFollowers().size() < 10) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            adapter.addItem(beanFansFollow.getFollowers());
        } else {
            // A null or empty first page hides the list and shows an empty state: the search-empty
            // one right after a search, otherwise the no-fans or no-follows one.
            if (beanFansFollow.getFollowers() == null || beanFansFollow.getFollowers().isEmpty()) {
                smartRefreshLayout.setVisibility(View.GONE);
                if (!searching) {
                    setEmptyState(R.drawable.empty_follow, "还没有" + (followType.equals("fans") ? "粉丝哦～" : "关注的人哦～"));
                } else {
                    setEmptyState(R.drawable.search_empty, "暂无搜素结果");
                    searching = false;
                }
                smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                // The same under-10 rule as load-more applies: a first page of, say, 7 items is
                // also the last page.
                if (beanFansFollow.getFollowers().size() < 10) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                // Replaces any items appended by earlier load-mores with this first page.
                adapter.clearOldToAddNew(beanFansFollow.getFollowers());
                smartRefreshLayout.setVisibility(View.VISIBLE);
                // Removes an empty state left by an earlier empty reply.
                hideEmptyView();
            }
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starts again from page 1 with the current keyword; the reply replaces the list.
        loadingMore = false;
        page = 1;
        ((FansFollowPresenter) getPresenter()).loadFansFollow(keyword, page, followType);
    }

    /**
     * Asks for the page after page without changing page; showFansFollow increments it once the
     * reply arrives.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        ((FansFollowPresenter) getPresenter()).loadFansFollow(keyword, page + 1, followType);
    }

    /**
     * Container id that the base class uses for the views set by setEmptyState and removed by
     * hideEmptyView.
     */
    @Override
    public int getEmptyContainerId() {
        return R.id.fl_content;
    }
}
