/*
 * Shows a paged, pull-to-refresh list of dynamic notices and lets the user delete one.
 * onViewCreated builds the adapter over likeList, installs the refresh/load-more listener and
 * starts a refresh. Results come back through the LikeListPresenter callbacks, where
 * onLikeListLoaded replaces or appends a page and toggles the empty panel. Each delete is sent
 * with an integer token stored in pendingDeletes, and onLikePositionUpdated uses that token to
 * find and drop the matching item. The adapter reads the same likeList object, so each change to
 * it is followed by notifyDataSetChanged.
 */
package com.ralnorio.shengchat.component.fragment.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.LikeAdapter;
import com.ralnorio.shengchat.network.modle.bean.msg.BeanLikeList;
import com.ralnorio.shengchat.network.modle.params.BodyDynamicNotice;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.fragment.BaseListDataFragment;
import app.message.listener.MessageDynamicRefreshListener;
import app.network.NetworkClient;
import app.network.api.NotificationApi;
import app.social.presenter.LikeListObserver;
import app.social.presenter.LikePositionObserver;
import app.social.presenter.LikeListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageDynamicFragment extends BaseListDataFragment implements LikeListPresenter.LikeListView {

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvFans;
    @BindView(R.id.iv_empty_image_message)
    public ImageView mIvEmptyImage;
    @BindView(R.id.tv_empty_text_message)
    public TextView mTvEmptyText;
    @BindView(R.id.ll_empty_content)
    public View mLlEmptyContent;

    public LikeAdapter adapter;
    /**
     * Page number that loadLikeList sends with each list request; starts at 1.
     */
    public int page = 1;
    /**
     * Handed to the adapter by reference, so the adapter reads this same list object.
     */
    public List<BeanLikeList.ListBean> likeList = new ArrayList<BeanLikeList.ListBean>();
    /**
     * Maps a delete token to the tapped item, so a late reply removes that item even if positions
     * have shifted since the tap.
     */
    private final Map<Integer, BeanLikeList.ListBean> pendingDeletes = new HashMap<Integer, BeanLikeList.ListBean>();
    /**
     * Incremented for each delete so every outstanding request has its own key.
     */
    private int nextDeleteToken;

    public static void loadLikeList(MessageDynamicFragment fragment) {
        // The cast assumes getData yields the LikeListPresenter built in loadData; the observer
        // reports results back through it.
        LikeListPresenter presenter = (LikeListPresenter) fragment.getData();
        int page = fragment.page;
        NetworkClient.subscribeOnMain(NetworkClient.createService(NotificationApi.class).getDynamicNotices(page),
                new LikeListObserver(presenter));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message_notice;
    }

    @Override
    public int getPlaceholderMargin() {
        return R.id.fl_content;
    }

    @Override
    public Object loadData() {
        return new LikeListPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlvFans.setLayoutManager(manager);
        adapter = new LikeAdapter(getContext(), likeList);
        // A delete is only sent while the presenter still has a context. A token for the tapped
        // item travels with the request, so a success removes that same item.
        adapter.listener = (id, position) -> {
            LikeListPresenter presenter = (LikeListPresenter) getData();
            if (presenter.getContext() != null) {
                BodyDynamicNotice body = new BodyDynamicNotice();
                body.setNotice_id(id);
                int token = nextDeleteToken++;
                // Example: tapping position 3 while nextDeleteToken is 5 stores 5 →
                // likeList.get(3) and sends token 5; if the list is reordered before the reply,
                // that same item object is still the one removed.
                pendingDeletes.put(token, likeList.get(position));
                NetworkClient.subscribeOnMain(NetworkClient.createService(NotificationApi.class).deleteDynamicNotice(body),
                        new LikePositionObserver(presenter, presenter.getContext(), token));
            }
        };
        mRlvFans.setAdapter(adapter);
        mSmartRefresh.setOnRefreshLoadMoreListener(new MessageDynamicRefreshListener(this));
        // Starts a refresh right away, so the list fills without a pull gesture.
        mSmartRefresh.autoRefresh();
    }

    @Override
    public void onLikeListLoaded(BeanLikeList wrap) {
        // The result, kept as isRefresh, decides whether this response replaces the list or is
        // appended to it as a further page.
        boolean isRefresh = finishRefreshLayout(mSmartRefresh);

        if (wrap == null) {
            // 没有返回数据，并且是由刷新触发的，那么展示空界面
            if (isRefresh) {
                showEmptyView(R.drawable.icon_empty_message, "暂无消息～");
            }
            return;
        }

        if (isRefresh) {
            likeList.clear();
        }

        if (wrap.getList() != null) {
            likeList.addAll(wrap.getList());
        }

        if (likeList.isEmpty()) {
            showEmptyView(R.drawable.icon_empty_message, "暂无消息～");
        } else {
            if (this.mLlEmptyContent != null) {
                this.mLlEmptyContent.setVisibility(View.GONE);
            }
        }

        // 如果返回的数据等于1页显示的数量才认为有下一页的数据
        boolean hasMore = wrap.getList() != null && wrap.getList().size() == 10;

        // Example: a page of exactly 10 items keeps load-more on; 7 items, or a null list, turns
        // it off and tells the adapter there is no more.
        if (this.mSmartRefresh != null) {
            this.mSmartRefresh.setEnableLoadMore(hasMore);
        }
        adapter.hasMore = hasMore;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLikeError(int code, String msg) {
        // An error shows the empty panel only when it ends a refresh; a failed load-more leaves
        // the current list on screen.
        if (finishRefreshLayout(mSmartRefresh)) {
            showEmptyView(R.drawable.icon_empty_box, "暂无消息～");
        }
    }

    @Override
    public void onLikePositionUpdated(int position) {
        // position is the token sent with the delete; its item is removed if still listed. The
        // whole list is redrawn afterwards.
        BeanLikeList.ListBean item = pendingDeletes.remove(position);
        // If a refresh has already dropped the item, remove returns false and nothing is redrawn.
        if (item != null && likeList.remove(item)) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLikePositionError(int code, String msg) {
    }

    /**
     * The null checks let this run after unbinding has cleared the view fields. A drawableRes of 0
     * or less keeps the current image, and null text keeps the current label.
     */
    public void showEmptyView(final int drawableRes, final String text) {
        if (drawableRes > 0 && this.mIvEmptyImage != null) {
            this.mIvEmptyImage.setImageResource(drawableRes);
        }
        if (this.mTvEmptyText != null && text != null) {
            this.mTvEmptyText.setText(text);
        }
        if (this.mLlEmptyContent != null) {
            this.mLlEmptyContent.setVisibility(View.VISIBLE);
        }
    }
}
