/*
 * Shows system notices as a paged list with pull-to-refresh and load-more. onCreate requests page
 * 1 through the presenter. Each response comes back in showNoticeList, which replaces or extends
 * the list, depending on loadingMore. The notices list follows the adapter's order, so onItemClick
 * can open the tapped notice in NoticeDetailsActivity. Item clicks reach this activity through the
 * adapter's static clickListener field, which is set in onCreate and cleared in onDestroy.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterSysNotice;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeCount;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeDetails;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import g.q.a.i.presenter.NoticePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeListv2Activity extends BaseRecycleActivity implements NoticePresenter.NoticeView, OnRefreshLoadMoreListener, AdapterSysNotice.ItemClickListener {
	@BindView(R.id.tv_title_title)
	public TextView mTvTitleTitle;
	@BindView(R.id.rlv_content)
	public RecyclerView rv;
	@BindView(R.id.smart_refresh)
	public SmartRefreshLayout smartRefreshLayout;
	public AdapterSysNotice adapter;
	/**
	 * The last page that loaded. A load-more asks for page + 1, and page is raised only when that
	 * response arrives. For example, with page at 1, a load-more requests 2 and page becomes 2 on
	 * success. After an error it stays at 1, so a retry asks for 2 again.
	 */
	public int page = 1;
	/**
	 * Indexed by onItemClick, so it must hold the same items in the same order as the adapter.
	 */
	public List<BeanNoticeList.NoticesDTO> notices = new ArrayList<>();
	/**
	 * Chooses how the next response is handled: true appends it, false replaces the list.
	 * onLoadMore sets it; onRefresh and showError clear it.
	 */
	public boolean loadingMore;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice_listv2);
		mTvTitleTitle.setText("系统通知");
		smartRefreshLayout.setOnRefreshLoadMoreListener(this);
		NoticePresenter mPresenter = (NoticePresenter) getPresenter();
		mPresenter.loadNoticeList(page);
		LinearLayoutManager llm = new LinearLayoutManager(this);
		llm.setOrientation(RecyclerView.VERTICAL);
		rv.setLayoutManager(llm);
		adapter = new AdapterSysNotice(this);
		// The listener is static and shared, so whichever instance ran onCreate last receives the
		// item clicks.
		AdapterSysNotice.clickListener = this;
		rv.setAdapter(adapter);
	}

	@Override
	public void onDestroy() {
		// It is cleared only if it still points here, so that a newer instance which has replaced
		// it keeps working.
		if (AdapterSysNotice.clickListener == this)
			AdapterSysNotice.clickListener = null;
		super.onDestroy();
	}

	@Override
	public void showNoticeCount(BeanNoticeCount bean) {

	}

	@Override
	public void showNoticeList(BeanNoticeList bean) {
		// all loaded notices, in the order the adapter shows them
		if (!loadingMore)
			notices = new ArrayList<>();
		if (bean.getNotices() != null)
			notices.addAll(bean.getNotices());
		// A response with fewer than 10 items is taken as the last page. For example, 7 items
		// closes the footer with no more data, while 10 leaves load-more enabled.
		if (loadingMore) {
			page++;
			if ((bean.getNotices() == null) || (bean.getNotices().size() < 10))
				smartRefreshLayout.finishLoadMoreWithNoMoreData();
			else
				smartRefreshLayout.finishLoadMore();
			adapter.addItem(bean.getNotices());
		} else {
			// A first page that is null or empty hides the list and shows the empty state inside
			// fl_content, the container named by getEmptyContainerId.
			if ((bean.getNotices() == null) || (bean.getNotices().isEmpty())) {
				smartRefreshLayout.setVisibility(View.GONE);
				setEmptyState(R.drawable.empty_other,"暂无相关内容～");
				smartRefreshLayout.finishRefreshWithNoMoreData();
			} else {
				if (bean.getNotices().size() < 10)
					smartRefreshLayout.finishRefreshWithNoMoreData();
				else
					smartRefreshLayout.finishRefresh();
				// The adapter's old items are replaced, as notices was above, which keeps the two
				// in step.
				adapter.clearOldToAddNew(bean.getNotices());
				smartRefreshLayout.setVisibility(View.VISIBLE);
				hideEmptyView();
			}
		}
	}

	@Override
	public void showNoticeDetails(BeanNoticeDetails bean) {

	}

	@Override
	public void showError(int code, String msg) {
		// Stops whichever indicator is spinning. Resetting the flag means the next response is
		// treated as a refresh unless another load-more starts.
		if (loadingMore)
			smartRefreshLayout.finishLoadMore();
		else
			smartRefreshLayout.finishRefresh();
		loadingMore = false;
	}

	// pull-to-refresh: reload the first page
	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// The flag is cleared before the request so that the response replaces the list instead of
		// appending to it.
		loadingMore = false;
		page = 1;
		((NoticePresenter) getPresenter()).loadNoticeList(page);
	}

	// load more: request the next page
	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// The flag is set before the request, because showNoticeList reads it when the response
		// comes back.
		loadingMore = true;
		((NoticePresenter) getPresenter()).loadNoticeList(page + 1);
	}

	@Override
	public void onItemClick(int pos) {
		// pos indexes notices directly, which only works while notices and the adapter hold the
		// same order.
		NoticeDetailsActivity.start(this, notices.get(pos).getId());
	}

	@Override
	public Object createPresenter() {
		return new NoticePresenter(this);
	}

	@Override
	public int getEmptyContainerId() {
		return R.id.fl_content;
	}
}
