/*
 * Shows a paged list of comment notifications with pull-to-refresh and load-more. onCreate
 * attaches MsgCommentAdapter over the comments list and starts a refresh. loadComments requests
 * the page held in page through CommentListObserver, and the view methods onCommentListLoaded and
 * onCommentError handle the results. The activity owns the list and changes it in place, so the
 * adapter shows those changes after notifyDataSetChanged.
 */
package com.ralnorio.shengchat.component.activity.msg;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.MsgCommentAdapter;
import com.ralnorio.shengchat.network.modle.bean.comment.BeanCommentList;
import com.ralnorio.shengchat.network.modle.bean.comment.BeanComments;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.msg.listener.CommentListCloseListener;
import app.ui.msg.listener.CommentListRefreshListener;
import app.network.NetworkClient;
import app.network.api.NotificationApi;
import app.social.presenter.CommentListObserver;
import app.social.presenter.CommentListPresenter;

import java.util.ArrayList;
import java.util.List;

public class CommentListActivity extends BaseRecycleActivity implements CommentListPresenter.CommentListView {

    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvFans;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;

    public MsgCommentAdapter adapter;
    /**
     * The page number that loadComments sends; it starts at 1 and this class never changes it.
     */
    public int page = 1;
    /**
     * The same list instance the adapter holds, so it is cleared and appended to rather than
     * replaced.
     */
    public List<BeanComments> comments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        mTvTitleTitle.setText("动态消息");
        mIvBack.setOnClickListener(new CommentListCloseListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlvFans.setLayoutManager(linearLayoutManager);
        adapter = new MsgCommentAdapter(this, comments);
        mRlvFans.setAdapter(adapter);
        mSmartRefresh.setOnRefreshLoadMoreListener(new CommentListRefreshListener(this));
        // Starts the first load when the screen opens, through the refresh listener rather than a
        // direct loadComments call.
        mSmartRefresh.autoRefresh();
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.fl_content;
    }

    @Override
    public void onCommentListLoaded(BeanCommentList data) {
        // Its result decides whether this response replaces the list (true) or is appended to it
        // (false). It is called before the null check, so it runs even when the data is missing.
        boolean needClear = finishRefreshing(mSmartRefresh);
        if (data == null || data.getList() == null) return;
        if (needClear) {
            comments.clear();
        }
        comments.addAll(data.getList());

        if (comments.isEmpty()) {
            setEmptyState(R.drawable.icon_empty_message, "没有收到评论哦，快去发个动态吧～");
        } else {
            hideEmptyView();
        }
        // A page of 10 or more items enables load-more; for example, 10 items enable it, while 6
        // items mark the last page and disable it.
        boolean hasMore = data.getList().size() >= 10;
        mSmartRefresh.setEnableLoadMore(hasMore);
        adapter.hasMore = hasMore;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCommentError(int code, String str) {
        // Only a failed refresh shows the empty state; a failed load-more keeps the items already
        // shown.
        if (finishRefreshing(mSmartRefresh)) {
            setEmptyState(R.drawable.icon_empty_box, "没有收到评论哦，快去发个动态吧～");
        }
    }

    @Override
    public Object createPresenter() {
        return new CommentListPresenter(this);
    }

    /**
     * A static helper that takes the activity explicitly and reads its presenter and page at call
     * time, so page must be set before it runs.
     */
    public static void loadComments(CommentListActivity commentListActivity) {
        CommentListPresenter presenter = (CommentListPresenter) commentListActivity.getPresenter();
        int page = commentListActivity.page;
        NetworkClient.subscribeOnMain(NetworkClient.createService(NotificationApi.class).getCommentNotifications(page), new CommentListObserver(presenter));
    }
}
