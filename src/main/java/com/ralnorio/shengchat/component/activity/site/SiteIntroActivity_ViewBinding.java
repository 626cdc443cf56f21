/*
 * Connects SiteIntroActivity to its layout. The constructor resolves the nine typed views by id
 * into the activity's fields. It gives the close icon a debounced listener that forwards to
 * onClick, and keeps that icon in viewClose because the activity has no field for it. unbind
 * clears the fields, detaches the listener, and throws if it is called twice.
 */
package com.ralnorio.shengchat.component.activity.site;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

import eightbitlab.com.blurview.BlurView;

public class SiteIntroActivity_ViewBinding implements Unbinder {
  public SiteIntroActivity target;

  public View viewClose;

  public SiteIntroActivity_ViewBinding(final SiteIntroActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup fails at bind time if the id is missing or the view has another class, so
    // layout mismatches surface here.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", BlurView.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SiteIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivTitle = null;
    target.tvTitle = null;
    target.tvIntro = null;
    target.tvAddress = null;
    target.tvTel = null;
    target.tvTime = null;
    target.blurView = null;
    target.flBg = null;

    // Removing the listener drops its captured reference to the activity, along with the reference
    // to the view itself.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
