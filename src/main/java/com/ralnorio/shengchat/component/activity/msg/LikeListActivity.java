/*
 * Shows a paged list of likes for one time and type, with pull-to-refresh and load-more. launch
 * passes time and type as extras, and onCreate reads them, builds a LikeAdapter over listItems and
 * starts an automatic refresh. fetchList reads page, time and type from the activity and sends
 * getSameTimeLikes with a LikeListRefreshObserver that holds the LikeListPresenter from
 * createPresenter. The activity implements LikeListPresenter.LikeListView, and onLikeListLoaded
 * merges each page into listItems and decides whether load-more stays on.
 */
package com.ralnorio.shengchat.component.activity.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.LikeAdapter;
import com.ralnorio.shengchat.network.modle.bean.msg.BeanLikeList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.network.NetworkClient;
import app.network.api.NotificationApi;
import app.social.presenter.LikeListPresenter;
import app.social.presenter.LikeListRefreshObserver;
import app.ui.msg.listener.LikeListCloseListener;
import app.ui.msg.listener.LikeListRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LikeListActivity extends BaseRecycleActivity implements LikeListPresenter.LikeListView {
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvFans;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    /**
     * The adapter receives this same list in onCreate, and afterwards the list is only cleared and
     * appended to.
     */
    public List<BeanLikeList.ListBean> listItems = new ArrayList<>();


    /**
     * Both values come only from the launch extras and stay null if those extras are absent;
     * fetchList sends them unchanged with every request.
     */
    public String time, type;

    /**
     * fetchList reads this value as the page number to request.
     */
    public int page = 1;
    public LikeAdapter adapter;

    @Override
    public Object createPresenter() {
        return new LikeListPresenter(this);
    }

    public static void launch(Context context, String time, String type) {

        Intent intent = new Intent(context, LikeListActivity.class);
        intent.putExtra("intent_time", time);

        intent.putExtra("intent_type", type);

        context.startActivity(intent);
    }

    /**
     * Static, so it takes the activity explicitly; the cast holds because createPresenter here
     * returns a LikeListPresenter.
     */
    public static void fetchList(LikeListActivity activity) {
        LikeListPresenter presenter = (LikeListPresenter) activity.getPresenter();
        int page = activity.page;
        String time = activity.time;
        String type = activity.type;
        NetworkClient.subscribeOnMain(NetworkClient.createService(NotificationApi.class).getSameTimeLikes(page, time, type),
                new LikeListRefreshObserver(presenter));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Intent intent = getIntent();
        if (intent != null) {
            time = intent.getStringExtra("intent_time");
            type = intent.getStringExtra("intent_type");
        }

        mTvTitleTitle.setText("赞");
        mIvBack.setOnClickListener(new LikeListCloseListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlvFans.setLayoutManager(layoutManager);
        adapter = new LikeAdapter(this, listItems);
        mRlvFans.setAdapter(adapter);
        mSmartRefresh.setOnRefreshLoadMoreListener(new LikeListRefreshListener(this));
        mSmartRefresh.autoRefresh();
    }

    @Override
    public void onLikeListLoaded(BeanLikeList cached) {
        // The boolean from finishRefreshing decides between replacing the list and appending to
        // it.
        boolean isFirst = finishRefreshing(mSmartRefresh);
        // With no data, a first load shows the empty state and a later load changes nothing. The
        // early return also leaves load-more and the adapter flag as they were.
        if (cached == null) {
            if (isFirst) {
                setEmptyState(R.drawable.icon_empty_message, "还没有人赞过哦，快去发个动态吧～");
            }
            return;
        }
        if (isFirst) {
            listItems.clear();
        }
        if (cached.getList() != null) {
            listItems.addAll(cached.getList());
        }
        if (listItems.isEmpty()) {
            setEmptyState(R.drawable.icon_empty_message, "还没有人赞过哦，快去发个动态吧～");
        } else {
            hideEmptyView();
        }

        // a full page of 10 means more may follow
        boolean hasMore = cached.getList() != null && cached.getList().size() == 10;
        // For example, a first page of 10 gives 10 items with load-more on. A next page of 4
        // appends to make 14 and turns load-more off, and a null list also turns it off.
        mSmartRefresh.setEnableLoadMore(hasMore);
        // The adapter receives the same flag as the refresh layout, so both change together.
        adapter.hasMore = hasMore;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLikeError(int code, String message) {
        // Only a true result from finishRefreshing switches to the empty state. Here it uses the
        // box icon rather than the message icon used for an empty result.
        if (finishRefreshing(mSmartRefresh)) {
            setEmptyState(R.drawable.icon_empty_box, "还没有人赞过哦，快去发个动态吧～");
        }
    }

    @Override
    public void onLikePositionUpdated(int position) {
    }

    @Override
    public void onLikePositionError(int code, String message) {
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.fl_content;
    }
}
