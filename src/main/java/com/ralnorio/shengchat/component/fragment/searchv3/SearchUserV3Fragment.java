/*
 * Shows the user results of a search started from SearchDetailsActivity, in a list with
 * pull-to-refresh and load-more. onViewCreated runs searchUsers, which queries through the
 * SearchAllPresenter from loadData and creates a PersonalFollowPresenter for this fragment. It
 * then sets up AdapterSearchUser and passes refresh and load-more events to UserV3Listener.
 * Replies arrive in showSearchAll, where isLoadingMore chooses between replacing and appending
 * rows. The follow-side callbacks showPersonal and showError do nothing here.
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
import com.ralnorio.shengchat.component.adapter.search_v3.AdapterSearchUser;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchAllV3;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanPersonal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.base.fragment.BaseListDataFragment;
import app.search.v3.UserV3Listener;
import g.q.a.i.presenter.PersonalFollowPresenter;
import search.hot.SearchAllPresenter;

public class SearchUserV3Fragment
        extends BaseListDataFragment
        implements SearchAllPresenter.SearchAllView, PersonalFollowPresenter.PersonalView
{
    /**
     * Page number sent with each query; it starts at 1 and nothing in this class changes it.
     */
    public int page = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.item_all_search_layout;
    }

    @BindView(R.id.rlv_content)
    public RecyclerView rlv_content;
    public AdapterSearchUser adapter;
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

    /**
     * Errors reported here are ignored. Only showSearchAllError shows a message.
     */
    @Override
    public void showError(int code, String msg) {
    }

    @Override
    public void showSearchAllError(int code, String msg) {
        ToastUtil.toastShortMessage(msg);
    }

    @Override
    public void showSearchAll(BeanSearchAllV3 result) {
        // Both indicators are stopped on every reply, so whichever one is running ends.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (!isLoadingMore) {
            // On a refresh or first load, the rows are replaced even when the user list is null or
            // empty; the check below then picks the empty view or the list.
            adapter.clearOldToAddNew(result.getUsers());
            if (result.getUsers() != null && result.getUsers().size() > 0) {
                ll_search_empty.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                ll_search_empty.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            }
        } else {
            // A load-more reply with no users keeps the current rows and only shows a toast.
            if (result.getUsers() != null && result.getUsers().size() > 0) {
                adapter.addItem(result.getUsers());
            } else {
                ToastUtils.show("没有更多啦");
            }
            isLoadingMore = false;
        }
        // canScrollVertically(1) is also false when the list is too short to scroll.
        // Posted, so the check runs once the list has laid out the new rows.
        rlv_content.post(() -> {
            if (!rlv_content.canScrollVertically(1)){// 1表示判断能否向下滚动,false表示已经滚动到底部
                nomore_tv.setVisibility(View.VISIBLE);// 到达底部的时候，做相应的操作
            }else {
                nomore_tv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Callback from the follow presenter; the personal data it receives is not used.
     */
    @Override
    public void showPersonal(BeanPersonal personal) {
    }

    public final void searchUsers() {
        // The cast ties this fragment to SearchDetailsActivity; under any other host it throws
        // ClassCastException. The query sends an empty string for a null or empty query text and
        // asks for type "user".
        SearchDetailsActivity mparent = ((SearchDetailsActivity) getActivity());
        ((SearchAllPresenter) getData()).searchAll(TextUtils.isEmpty(mparent.getQuery()) ? "" : mparent.getQuery(), page, "user", mparent.getSearchUserId());
        new PersonalFollowPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The query starts before the adapter is created; refresh and load-more only work after
        // the listener is set below.
        searchUsers();
        rlv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AdapterSearchUser(getContext(), false);
        rlv_content.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new UserV3Listener(this));
    }
}
