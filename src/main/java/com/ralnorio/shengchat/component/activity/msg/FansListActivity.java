/*
 * Shows a paged list of fans with pull-to-refresh and load-more. The "key_from" Intent extra picks
 * the data source: loadFans requests the fans-info page for "key_from_me" and the followers page
 * otherwise, each with its own observer. The view methods onFansLoaded and onFansError handle the
 * results. Items build up in the fans list that FansAdapter shares, and a refresh clears that list
 * before adding new items.
 */
package com.ralnorio.shengchat.component.activity.msg;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.FansAdapter;
import com.ralnorio.shengchat.network.modle.bean.BeanList;
import com.ralnorio.shengchat.network.modle.bean.fans.BeanFansInfoItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.msg.listener.FansListRefreshListener;
import app.ui.msg.listener.FansListCloseListener;
import app.network.NetworkClient;
import app.network.api.NotificationApi;
import app.social.presenter.FansListObserver;
import app.social.presenter.FansPageObserver;
import app.social.presenter.FansListPresenter;

import java.util.ArrayList;
import java.util.List;

public class FansListActivity extends BaseRecycleActivity implements FansListPresenter.FansListView {

    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvFans;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;

    public FansAdapter adapter;
    /**
     * The page number that loadFans sends; it starts at 1 and this class never changes it.
     */
    public int page = 1;
    /**
     * onCreate replaces this with the "key_from" extra, and loadFans compares it with
     * "key_from_me".
     */
    public String from = "";
    /**
     * The same list instance the adapter holds, so it is changed in place.
     */
    public List<BeanFansInfoItem> fans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        from = getIntent().getStringExtra("key_from");
        mTvTitleTitle.setText("粉丝");
        mIvBack.setOnClickListener(new FansListCloseListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlvFans.setLayoutManager(linearLayoutManager);
        adapter = new FansAdapter(FansListActivity.this, fans, false);
        mRlvFans.setAdapter(adapter);
        mSmartRefresh.setOnRefreshLoadMoreListener(new FansListRefreshListener(this));
        mSmartRefresh.autoRefresh();
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.fl_content;
    }

    @Override
    public void onFansLoaded(BeanList<BeanFansInfoItem> data) {
        // Called first so it runs even when the response is empty; true means this response
        // replaces the list.
        boolean needClear = finishRefreshing(mSmartRefresh);
        // A missing result shows the empty state only on a refresh; after a load-more the existing
        // items stay.
        if (data == null || data.getResult() == null) {
            if (needClear) {
                setEmptyState(R.drawable.icon_empty_box, "还没有人关注你哦，快去发个动态吧～");
            }
            return;
        }
        if (needClear) {
            fans.clear();
        }
        fans.addAll(data.getResult());

        if (fans.isEmpty()) {
            setEmptyState(R.drawable.icon_empty_box, "还没有人关注你哦，快去发个动态吧～");
        } else {
            hideEmptyView();
        }
        // Load-more stays on only when exactly 10 items arrived; for example, 10 keeps it on,
        // while 9 or 11 turn it off.
        boolean hasMore = data.getResult().size() == 10;
        mSmartRefresh.setEnableLoadMore(hasMore);
        adapter.hasMore = hasMore;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFansError(int code, String str) {
        // A failed load-more leaves the list as it is, and only a failed refresh switches to the
        // empty state.
        if (finishRefreshing(mSmartRefresh)) {
            setEmptyState(R.drawable.icon_empty_box, "还没有人关注你哦，快去发个动态吧～");
        }
    }

    @Override
    public Object createPresenter() {
        return new FansListPresenter(this);
    }

    public static void loadFans(FansListActivity fansListActivity) {
        // Both branches read the current page and skip the request if the presenter has no
        // context. They differ only in the endpoint and the observer.
        if (fansListActivity.from.equals("key_from_me")) {
            FansListPresenter presenter = (FansListPresenter) fansListActivity.getPresenter();
            int page = fansListActivity.page;
            Context context = presenter.getContext();
            if (context != null) {
                NetworkClient.subscribeOnMain(NetworkClient.createService(NotificationApi.class).getFansInfoPage(page), new FansPageObserver(presenter, context));
            }
        } else {
            FansListPresenter presenter = (FansListPresenter) fansListActivity.getPresenter();
            int page = fansListActivity.page;
            Context context = presenter.getContext();
            if (context != null) {
                NetworkClient.subscribeOnMain(NetworkClient.createService(NotificationApi.class).getFollowersPage(page), new FansListObserver(presenter, context));
            }
        }
    }
}
