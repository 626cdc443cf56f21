/*
 * One tab of a topic page that lists posts for the tab type, topic, area and sort key it was built
 * with. onViewCreated sets up AdapterNearByDynamic, sends item events to DynamicLikeListener and
 * refresh and load-more to DynamicPageListener, then calls autoRefresh. That loads the first page
 * through the DynamicListPresenter from loadData. showDynamicList replaces or appends rows
 * depending on whether the reply answers a refresh, and updateEmptyView shows or hides the empty
 * message. Follow and like results arrive through showFollowChanged and onPraised, which update
 * the matching rows in place.
 */
package com.ralnorio.shengchat.component.fragment.topic;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.utils.BaseViewUtils;

import app.base.fragment.BaseListDataFragment;
import app.topic.dynamic.DynamicLikeListener;
import app.topic.dynamic.DynamicPageListener;
import app.ui.presenter.PraisePresenter;
import app.presenter.user.FollowWithIdPresenter;
import topic.DynamicListPresenter;

import java.util.ArrayList;

public class DynamicChildFragment
        extends BaseListDataFragment
        implements DynamicListPresenter.DynamicListView, PraisePresenter.PraiseView, FollowWithIdPresenter.FollowWithIdView {
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvContent;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_empty)
    public TextView mTvEmpty;
    public AdapterNearByDynamic adapter;
    public PraisePresenter presenter;
    /**
     * Page number for the list query; it starts at 1 and nothing in this class changes it.
     */
    public int page = 1;

    /**
     * Query values for this tab. They are set by the four-argument constructor and restored from
     * the arguments bundle in onCreate.
     */
    public String tabType;
    public String topicId;
    public String area;
    public String sortKey;

    /**
     * Empty constructor for when the system recreates the fragment; the four values then come only
     * from the arguments bundle.
     */
    public DynamicChildFragment() {
    }

    public DynamicChildFragment(final String tabType, final String topicId, final String area, final String sortKey) {
        this.tabType = tabType;
        this.topicId = topicId;
        this.area = area;
        this.sortKey = sortKey;
        // Kept as arguments too, so a page that the system recreates gets them back in onCreate.
        Bundle args = new Bundle();
        args.putStringArray("key_tab_args", new String[]{tabType, topicId, area, sortKey});
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The array holds tabType, topicId, area and sortKey in that order, matching how the
        // constructor wrote it.
        String[] args = getArguments().getStringArray("key_tab_args");
        tabType = args[0];
        topicId = args[1];
        area = args[2];
        sortKey = args[3];
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_group_child;
    }

    @Override
    public Object loadData() {
        return new DynamicListPresenter(this);
    }

    @Override
    public void showError(final int code, final String msg) {
        finishRefreshLayout(mSmartRefresh);
        updateEmptyView();
    }

    @Override
    public void showDynamicList(final BeanDynamicListWrap dynamicListWrap) {
        // The result is treated as whether this reply answers a refresh (true) or a load-more
        // (false).
        final boolean refreshing = finishRefreshLayout(mSmartRefresh);
        // A null wrapper or null list leaves the rows and the empty view as they are.
        if (dynamicListWrap != null && dynamicListWrap.getDynamics() != null) {
            // Load-more branch: the items are appended. An empty reply still reaches
            // finishLoadMoreWithNoMoreData, because 0 is below 10.
            if (!refreshing) {
                // 10 is the threshold: a reply with 7 items reaches finishLoadMoreWithNoMoreData(), and one
                // with 10 does not.
                if (dynamicListWrap.getDynamics().size() < 10) {
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                }
                // The items are copied into a new list before they are passed to the adapter.
                final ArrayList<BeanDynamicList> lists = new ArrayList<BeanDynamicList>(dynamicListWrap.getDynamics());
                adapter.addItem(lists);
            } else if (dynamicListWrap.getDynamics() != null && !dynamicListWrap.getDynamics().isEmpty()) {
                // Same threshold as above; on a refresh, the no-more flag is set with
                // setNoMoreData instead of ending a load-more.
                if (dynamicListWrap.getDynamics().size() < 10) {
                    mSmartRefresh.setNoMoreData(true);
                }
                final ArrayList<BeanDynamicList> lists = new ArrayList<BeanDynamicList>(dynamicListWrap.getDynamics());
                adapter.clearOldToAddNew(lists);
                mSmartRefresh.setVisibility(View.VISIBLE);
            }
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {
        // This check uses the adapter's own items, so it reflects rows that were appended as well
        // as rows that were replaced.
        if (adapter.mItems.isEmpty()) {
            if (mTvEmpty != null) {
                BaseViewUtils.setViewDrawableTop(mTvEmpty, R.drawable.icon_empty_dynamic);
                mTvEmpty.setText("暂无动态");
                mTvEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            mTvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRlvContent.setLayoutManager(manager);
        adapter = new AdapterNearByDynamic(getActivity(), true, true, true);
        adapter.itemSelectedListener = new DynamicLikeListener(this);
        mRlvContent.setAdapter(adapter);
        mSmartRefresh.setOnRefreshLoadMoreListener(new DynamicPageListener(this));
        // Starts the first load through the refresh path that DynamicPageListener handles.
        mSmartRefresh.autoRefresh();
    }

    /**
     * Follow failures are ignored, and the rows keep their current follow state.
     */
    @Override
    public void showFollowError(final int code, final String msg) {
    }

    @Override
    public void showFollowChanged(final int followStatus, final String followUserId) {
        // Every post by followUserId is updated, not only the first one, because one author can
        // have several rows; each changed row is rebound on its own.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final Object object = adapter.mItems.get(i);
            if (object instanceof BeanDynamicList) {
                final BeanDynamicList beanDynamic = (BeanDynamicList) object;
                final String userId = beanDynamic.getUser_id();
                if (userId.equals(followUserId)) {
                    beanDynamic.setIs_follow(followStatus);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onPraised(final BeanPraise beanPraise, final String id, final String type) {
        // Stops at the first post whose id matches. Example: a like reply with isIs_liked true and
        // like_count 12 sets is_like to 1 and like_count to "12". The payload R.id.tv_praise_num
        // tells the adapter that only the count changed.
        for (int i = 0; i < adapter.mItems.size(); i++) {
            final Object object = adapter.mItems.get(i);
            if (object instanceof BeanDynamicList) {
                final BeanDynamicList beanDynamic = (BeanDynamicList) object;
                if (beanDynamic.getId().equals(id)) {
                    beanDynamic.setIs_like(beanPraise.isIs_liked() ? 1 : 0);
                    beanDynamic.setLike_count(String.valueOf(beanPraise.getLike_count()));
                    adapter.notifyItemChanged(i, R.id.tv_praise_num);
                    break;
                }
            }
        }
    }

    /**
     * Like failures are ignored, and the row keeps its earlier state.
     */
    @Override
    public void onPraiseError(final int code, final String msg) {
    }
}
