/*
 * Lists the dynamics found by a search as one paged list with pull-to-refresh and load-more.
 * onViewCreated sends a "dynamic" search for the current page, attaches the list and adapter, and
 * passes refresh and load-more events to a DynamicV3Listener built on this fragment. Replies reach
 * showSearchAll, which either replaces or extends the rows according to loadingMore, then toggles
 * the end marker.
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
import com.ralnorio.shengchat.component.adapter.search_v3.AdapterSearchDynaic;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchAllV3;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import search.hot.SearchAllPresenter;
import app.base.fragment.BaseListDataFragment;
import app.search.v3.DynamicV3Listener;

/**
 * 搜索动态界面
 */
public class SearchDynaicV3Fragment extends BaseListDataFragment implements SearchAllPresenter.SearchAllView {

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
     * Built in onViewCreated; showSearchAll either swaps in a whole new result set or adds a page
     * to it.
     */
    public AdapterSearchDynaic adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.item_all_search_layout;
    }

    /**
     * requestDynaicSearch casts getData() back to this presenter type.
     */
    @Override
    public Object loadData() {
        return new SearchAllPresenter(this);
    }

    /**
     * Page number that goes out with every request, starting at 1; nothing in this class changes
     * it.
     */
    public int page = 1;

    public final void requestDynaicSearch() {

        // The cast throws unless the host is a SearchDetailsActivity. A null query also counts as
        // empty to TextUtils.isEmpty, so it is sent as an empty string.
        SearchDetailsActivity searchActivity = (SearchDetailsActivity) getActivity();
        String query = "";
        if (!TextUtils.isEmpty(searchActivity.getQuery())){
            query = searchActivity.getQuery();
        }else{
            query = "";
        }
        ((SearchAllPresenter) getData()).searchAll(query, page, "dynamic", searchActivity.getSearchUserId());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requestDynaicSearch();

        rlv_content.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new AdapterSearchDynaic(getContext(), false);
        rlv_content.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new DynamicV3Listener(this));
    }

    @Override
    public void showSearchAllError(int tag, String msg) {
        ToastUtil.toastShortMessage(msg);
    }


    /**
     * Chooses between replace and append in showSearchAll; this class only resets it to false.
     */
    public boolean loadingMore;

    @Override
    public void showSearchAll(BeanSearchAllV3 searchAll) {
        // Both indicators are finished before anything else, since the same callback answers
        // refreshes and load-mores.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();

        // Replace path. For example, 0 or null dynamics empty the adapter, show ll_search_empty
        // and hide the refresh layout.
        if (!loadingMore){
            adapter.clearOldToAddNew(searchAll.getDynamics());

            if (searchAll.getDynamics() != null && searchAll.getDynamics().size() > 0){
                ll_search_empty.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            }else{
                ll_search_empty.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            }
        }else{
            // Append path: new items are added below the current ones, and an empty page only
            // shows a toast. The flag is then cleared, so the next reply replaces the rows again.
            if (searchAll.getDynamics() != null && searchAll.getDynamics().size() > 0){
                adapter.addItem(searchAll.getDynamics());
            }else{
                ToastUtils.show("没有更多啦");
            }
            loadingMore = false;
        }

        // Direction 1 is downward. This is false when the content fits or is already at the
        // bottom, and then the end marker is shown.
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
