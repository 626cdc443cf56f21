/*
 * Shows the group results of a search started from SearchDetailsActivity, in a list with
 * pull-to-refresh and load-more. onViewCreated starts the first query through the
 * SearchAllPresenter that loadData returns, then sets up the adapter and passes refresh and
 * load-more events to GroupChatV3Listener. The presenter answers through showSearchAll or
 * showSearchAllError. The isLoadingMore flag decides whether a reply replaces the rows or is
 * appended to them. The keyword and filter saved by searchGroups let onResume repeat the same
 * query after a pause.
 */
package com.ralnorio.shengchat.component.fragment.searchv3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.search_v3.SearchDetailsActivity;
import com.ralnorio.shengchat.component.adapter.search_v3.AdapterSearchGroupChat;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchAllV3;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.utils.toast.ToastUtils;

import app.base.fragment.BaseListDataFragment;
import app.search.v3.GroupChatV3Listener;
import search.hot.SearchAllPresenter;

public class SearchGroupChatV3Fragment
        extends BaseListDataFragment
        implements SearchAllPresenter.SearchAllView
{
    /**
     * Page number sent with each query; it starts at 1 and nothing in this class changes it.
     */
    public int page = 1;
    /**
     * Last query text and search user id, copied by searchGroups; both stay empty until that
     * method runs, and onResume sends them again.
     */
    public String keyword = "";
    public String filter = "";
    /**
     * Becomes true at every pause. It is still false at the first resume, so that resume does not
     * repeat the query that onViewCreated already sent.
     */
    public boolean needReload = false;

    @Override
    public int getLayoutResId() {
        return R.layout.item_all_search_layout;
    }

    @BindView(R.id.rlv_content)
    public RecyclerView rlv_content;
    public AdapterSearchGroupChat adapter;
    @BindView(R.id.smartLayout)
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * Read by showSearchAll to choose between appending and replacing; it is reset to false once a
     * load-more reply has been handled.
     */
    public boolean isLoadingMore;
    @BindView(R.id.ll_search_empty)
    public LinearLayout ll_search_empty;

    @BindView(R.id.rl_search_result)
    public RelativeLayout rl_search_result;

    @BindView(R.id.nomore_tv)
    public TextView nomore_tv;

    @Override
    public Object loadData() {
        return new SearchAllPresenter(this);
    }

    @Override
    public void showSearchAllError(int code, String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showSearchAll(BeanSearchAllV3 result) {
        // Both indicators are stopped on every reply, so whichever one is running ends.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (!isLoadingMore) {
            // On a refresh or first load, the rows are replaced even when the group list is null
            // or empty; the check below then picks the empty view or the list.
            adapter.clearOldToAddNew(result.getGroups());
            if (result.getGroups() != null && result.getGroups().size() > 0) {
                ll_search_empty.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                ll_search_empty.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            }
        } else {
            // A load-more reply with no groups keeps the current rows and only shows a toast.
            if (result.getGroups() != null && result.getGroups().size() > 0) {
                adapter.addItem(result.getGroups());
            } else {
                ToastUtils.show("没有更多啦");
            }
            isLoadingMore = false;
        }
        // This check runs after the adapter has changed. canScrollVertically(1) is also false when
        // the content is too short to scroll.
        // Posted, so the check runs once the list has laid out the new rows.
        rlv_content.post(() -> {
            if (!rlv_content.canScrollVertically(1)){// 1表示判断能否向下滚动,false表示已经滚动到底部
                nomore_tv.setVisibility(View.VISIBLE);// 到达底部的时候，做相应的操作
            }else {
                nomore_tv.setVisibility(View.GONE);
            }
        });
    }

    public final void searchGroups() {
        // The cast ties this fragment to SearchDetailsActivity; under any other host it throws
        // ClassCastException.
        SearchDetailsActivity mparent = ((SearchDetailsActivity) getActivity());
        keyword = mparent.getQuery();
        // The query that follows sends an empty string for a null or empty query text, and asks
        // for type "group" at the current page.
        filter = mparent.getSearchUserId();
        ((SearchAllPresenter) getData()).searchAll(TextUtils.isEmpty(mparent.getQuery()) ? "" : mparent.getQuery(), page, "group", mparent.getSearchUserId());
    }

    @Override
    public void onPause() {
        super.onPause();
        needReload = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The query is rebuilt from the saved keyword and filter instead of being read again from
        // the activity.
        if (needReload) {
            ((SearchAllPresenter) getData()).searchAll(keyword, page, "group", filter);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchGroups();
        rlv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AdapterSearchGroupChat(getContext(), false);
        rlv_content.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new GroupChatV3Listener(this));
    }
}
