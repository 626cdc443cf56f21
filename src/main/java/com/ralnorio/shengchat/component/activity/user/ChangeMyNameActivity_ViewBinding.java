/*
 * Wires ChangeMyNameActivity's three view fields to views found under the given source view.
 * Clicks on the clear and back icons are routed to onViewClicked through debouncing listeners.
 * Both clickable views are kept in fields so that unbind can detach their listeners. unbind works
 * only once.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class ChangeMyNameActivity_ViewBinding implements Unbinder {
	public ChangeMyNameActivity target;

	public View viewClear;
	public View viewBack;

	public ChangeMyNameActivity_ViewBinding(final ChangeMyNameActivity target, View source) {
		this.target = target;

		View view;
		target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
		target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
		// One lookup serves both the ivClear field and the click listener, so the view is found
		// generically and then cast to ImageView.
		view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
		target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
		viewClear = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		viewBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		ChangeMyNameActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is nulled before anything else, so a second unbind call fails the check above
		// with IllegalStateException.
		this.target = null;

		target.mEtNickname = null;
		target.mTvNext = null;
		target.ivClear = null;

		viewClear.setOnClickListener(null);
		viewClear = null;
		viewBack.setOnClickListener(null);
		viewBack = null;
	}
}
