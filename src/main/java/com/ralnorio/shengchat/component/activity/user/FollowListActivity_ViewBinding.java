/*
 * Wires FollowListActivity's four view fields and gives the back icon a debouncing listener that
 * finishes the activity. unbind nulls those fields and detaches the back listener, and throws
 * IllegalStateException if it is called twice.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowListActivity_ViewBinding implements Unbinder {
	public FollowListActivity target;

	public View viewBack;

	public FollowListActivity_ViewBinding(final FollowListActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
		target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
		viewBack = view;
		// onCreate later calls setOnClickListener on this same mIvBack, after binding has filled
		// it in. A view keeps only one click listener, so FollowListBackClickListener replaces
		// this one, and unbind clears that replacement.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.finish();
			}
		});
		target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
		target.mRlvFans = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvFans'", RecyclerView.class);
		target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		FollowListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvBack = null;
		target.mTvTitleTitle = null;
		target.mRlvFans = null;
		target.mSmartRefresh = null;

		viewBack.setOnClickListener(null);
		viewBack = null;
	}
}
