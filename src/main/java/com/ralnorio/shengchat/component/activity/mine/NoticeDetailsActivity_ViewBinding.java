package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import e.c.b;
import e.c.c_2;

/**
 * Binds the title and notice text views, and makes the back icon close the activity.
 */
public class NoticeDetailsActivity_ViewBinding implements Unbinder {
	public NoticeDetailsActivity target;

	public View ivBackView;

	public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target, View source) {
		this.target = target;

		target.mTvTitleTitle = c_2.b(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
		target.tv_title = c_2.b(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.tv_time = c_2.b(source, R.id.tv_time, "field 'tv_time'", TextView.class);
		target.tv_content = c_2.b(source, R.id.tv_content, "field 'tv_content'", TextView.class);
		View view = c_2.a(source, R.id.iv_back, "method 'onClick'");
		view.setOnClickListener(new b() {
			@Override
			public void a(View v) {
				// The listener is attached only to the iv_back view, so this check always holds.
				if (v.getId() == R.id.iv_back) {
					target.finish();
				}
			}
		});
		ivBackView = view;
	}

	@Override
	public void a() {
		NoticeDetailsActivity target = this.target;
		// Unbinding twice throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitleTitle = null;
		target.tv_title = null;
		target.tv_time = null;
		target.tv_content = null;

		ivBackView.setOnClickListener(null);
		ivBackView = null;
	}
}
