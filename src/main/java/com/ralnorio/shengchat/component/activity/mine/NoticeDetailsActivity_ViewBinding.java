/*
 * Binds the notice detail screen's title and three text views onto NoticeDetailsActivity, and
 * makes the back icon finish the activity. unbind() clears the fields and the listener, and throws
 * if it is called twice.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NoticeDetailsActivity_ViewBinding implements Unbinder {
	public NoticeDetailsActivity target;

	public View ivBackView;

	public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target, View source) {
		this.target = target;

		target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
		target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
		// The back icon calls finish() on the target itself, so the activity needs no onClick
		// method.
		View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The listener is attached only to iv_back, so this id check always passes here.
				if (v.getId() == R.id.iv_back) {
					target.finish();
				}
			}
		});
		ivBackView = view;
	}

	@Override
	public void unbind() {
		NoticeDetailsActivity target = this.target;
		// A second unbind() throws, because target was set to null by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitleTitle = null;
		target.tv_title = null;
		target.tv_time = null;
		target.tv_content = null;

		// Detaching the listener releases the anonymous class that captures the target.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
	}
}
