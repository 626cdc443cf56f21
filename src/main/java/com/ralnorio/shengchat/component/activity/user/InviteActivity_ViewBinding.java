/*
 * Wires the title field and routes clicks on the invite and back views to InviteActivity.onClick
 * through debouncing listeners. Both views are kept in fields so that unbind can detach their
 * listeners. A second unbind call throws IllegalStateException.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class InviteActivity_ViewBinding implements Unbinder {
	public InviteActivity target;

	public View viewInvite;
	public View viewBack;

	public InviteActivity_ViewBinding(final InviteActivity target, View source) {
		this.target = target;

		View view;
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
		// findRequiredView throws if the layout lacks this id, so activity_invite must contain
		// both tv_invite and iv_back.
		view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
		viewInvite = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		viewBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		InviteActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;

		viewInvite.setOnClickListener(null);
		viewInvite = null;
		viewBack.setOnClickListener(null);
		viewBack = null;
	}
}
