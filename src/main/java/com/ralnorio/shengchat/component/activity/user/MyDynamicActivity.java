/*
 * Lists the user's own posts with AdapterNearByDynamic and handles deleting and liking them.
 * Delete: onDelete shows a confirm popup, confirming calls DynamicDeletePresenter.deleteDynamic,
 * and success removes the row at the given position. Like: onItemSelected sends a praise request
 * tagged "likeDynamic" through a separate PraisePresenter. onPraised then updates the like flag
 * and count of the matching post and redraws only its counter. Two presenters are in play: the
 * delete presenter from createPresenter and likePresenter created in onCreate.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.component.widget.popup.DeleteDynamicPop;
import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdk.work.utils.toast.ToastUtils;

import app.base.LifecycleCallback;
import app.common.util.CommonUtils;
import app.presenter.user.DynamicDeletePresenter;
import app.ui.presenter.PraisePresenter;

/**
 * @desc : 我的动态
 */
public class MyDynamicActivity extends BaseRecycleActivity implements DynamicDeletePresenter.DynamicDeleteView, OnRefreshLoadMoreListener, AdapterNearByDynamic.OnItemSelectedListener, PraisePresenter.PraiseView, DeleteDynamicPop.OnDeleteClickListener {
	@BindView(R.id.tv_title_title)
	public TextView mTvTitleTitle;
	@BindView(R.id.rv)
	public RecyclerView rv;
	@BindView(R.id.smart_refresh)
	public SmartRefreshLayout smartRefreshLayout;

	public AdapterNearByDynamic adapter;
	public int pageIndex = 1;

	@Override
	public Object createPresenter() {
		return new DynamicDeletePresenter(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);

		mTvTitleTitle.setText("我的动态");
		smartRefreshLayout.setOnRefreshLoadMoreListener(this);


		adapter = new AdapterNearByDynamic(this, false,true, false);
		// Like taps on a post arrive in onItemSelected carrying the post id.
		adapter.itemSelectedListener = this;
		LinearLayoutManager l = new LinearLayoutManager(this);
		l.setOrientation(RecyclerView.VERTICAL);
		rv.setLayoutManager(l);
		rv.setAdapter(adapter);

		// The like presenter is created here instead of through createPresenter, which already
		// supplies the delete presenter.
		likePresenter = new PraisePresenter(this);
	}

	@Override
	public void onDestroy() {
		if (likePresenter != null) {
			likePresenter = null;
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// only the current login uid is read; no list request is made here
		DynamicDeletePresenter presenter = (DynamicDeletePresenter) getPresenter();
		App.instance.getLoginUid();
	}

	@Override
	public void onDynamicDeleteError(int code, String message) {

		// Shows the presenter's error message; the row stays in the list.
		ToastUtils.show(message);
	}

	@Override
	public void onDynamicDeleted(int position) {
		//删除指定的item
		adapter.removeItem(position);
	}

	/**
	 * Lets the anonymous confirm callback in onDelete reach the enclosing activity's presenter.
	 */
	public static Object presenterOf(MyDynamicActivity obj) {
		return obj.getPresenter();
	}

	@Override
	public void onDelete(String dynamicId, int position) {

		// The delete request for dynamicId and position is sent only from onConfirm. onCancel does
		// nothing.
		CommonUtils.showCommonCenterPopupIds(this, R.string.str_dynamic_delete_dynamic_hint, R.string.cancel, R.string.str_confirm, 1, new LifecycleCallback() {
			@Override
			public void onConfirm() {
				((DynamicDeletePresenter) presenterOf(MyDynamicActivity.this)).deleteDynamic(dynamicId, position);
			}

			@Override
			public void onCancel() {

			}
		});

	}

	@Override
	public int getEmptyContainerId() {
		return R.id.fl_content;
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		pageIndex = 1;
		// only the current login uid is read; no list request is made here
		DynamicDeletePresenter presenter = (DynamicDeletePresenter) getPresenter();
		App.instance.getLoginUid();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// only the current login uid is read; no list request is made here
		DynamicDeletePresenter presenter = (DynamicDeletePresenter) getPresenter();
		App.instance.getLoginUid();
	}


	@Override
	public void onItemSelected(String item) {//item就是动态id
		// onPraised matches its category argument against post ids, so the id sent here must come
		// back as that category.
		likePresenter.praise(item, "likeDynamic");
	}

	@Override
	public void onPraised(BeanPraise data, String category, String tag) {
		// Praise responses with any other tag are ignored.
		if (tag.equals("likeDynamic")) {
			// Non-BeanDynamicList entries are skipped, and the scan stops at the first id match.
			// For example, a reply with liked true and count 8 sets is_like to 1 and like_count to
			// "8". The praise-count view id is then passed as a payload so the row can be rebound
			// partially.
			for (int i = 0; i < adapter.mItems.size(); i++) {
				if (adapter.mItems.get(i) instanceof BeanDynamicList) {
					BeanDynamicList nearByDynamic = (BeanDynamicList) adapter.mItems.get(i);
					if (nearByDynamic.getId().equals(category)) {
						nearByDynamic.setIs_like(data.isIs_liked() ? 1 : 0);
						nearByDynamic.setLike_count(String.valueOf(data.getLike_count()));
						adapter.notifyItemChanged(i, R.id.tv_praise_num);
						break;
					}
				}
			}
		}
	}

	/**
	 * Declared after the methods but assigned in onCreate, so it is non-null from then until
	 * onDestroy.
	 */
	public PraisePresenter likePresenter;

	/**
	 * Praise failures are ignored, so the post's like state and count stay as they were.
	 */
	@Override
	public void onPraiseError(int code, String message) {

	}
}
