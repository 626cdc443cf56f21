/*
 * Binds the notice list screen's title, RecyclerView and SmartRefreshLayout onto
 * NoticeListv2Activity, and makes the back icon finish the activity. unbind() clears those fields
 * and detaches the listener, and throws if it is called a second time.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NoticeListv2Activity_ViewBinding implements Unbinder {
	public NoticeListv2Activity target;

	public View ivBackView;

	public NoticeListv2Activity_ViewBinding(NoticeListv2Activity target, View source) {
		this.target = target;

		target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
		target.rv = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rv'", RecyclerView.class);
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
		// The back icon calls finish() on the target directly, and the id check below always
		// matches because the listener is attached only to iv_back.
		View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				if (v.getId() == R.id.iv_back) {
					target.finish();
				}
			}
		});
		ivBackView = view;
	}

	@Override
	public void unbind() {
		NoticeListv2Activity target = this.target;
		// A second unbind() throws, because the first call set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitleTitle = null;
		target.rv = null;
		target.smartRefreshLayout = null;

		// Removing the listener frees the anonymous class that still captures the target.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
	}
}
