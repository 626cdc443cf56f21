/*
 * Wires the tab strip and pager fields and makes the back icon finish the activity through a
 * debouncing listener. It also loads the tab title array from the source view's context resources.
 * unbind clears both view fields and the back listener, throws IllegalStateException on a second
 * call, and leaves the string array field set.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;

public class FansAndFollowActivity_ViewBinding implements Unbinder {
	public FansAndFollowActivity target;

	public View viewBack;

	public FansAndFollowActivity_ViewBinding(final FansAndFollowActivity target, View source) {
		this.target = target;

		View view;
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
		target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		viewBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The listener is attached only to the iv_back view, so this id check always
				// passes.
				if (p0.getId() == R.id.iv_back) {
					target.finish();
				}
			}
		});
		Context context = source.getContext();
		// The titles are filled in here during binding, so they are ready when onCreate builds the
		// pager adapter.
		target.arrMyFansAndFollow = context.getResources().getStringArray(R.array.arr_my_fans_and_follow);
	}

	@Override
	public void unbind() {
		FansAndFollowActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tabLayout = null;
		target.vp = null;

		viewBack.setOnClickListener(null);
		viewBack = null;
	}
}
