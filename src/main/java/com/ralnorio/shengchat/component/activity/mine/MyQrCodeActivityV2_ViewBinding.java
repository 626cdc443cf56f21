/*
 * Wires the QR-code screen's views into MyQrCodeActivityV2 and sends clicks on the more and back
 * icons to its onViewClicked. The constructor fills the target's view fields and attaches the
 * listeners, keeping the two clicked views in its own fields. unbind() clears those fields on the
 * target and removes the listeners, and it can run only once.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the QR-code screen's views by id and routes clicks on the more and back icons to
 * onViewClicked. unbind() undoes all of it.
 */
public class MyQrCodeActivityV2_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind() sets it to null first, and that null is how a
   * second call is detected.
   */
  public MyQrCodeActivityV2 target;

  public View ivMoreView;

  public View ivBackView;

  /**
   * Every lookup here is required: if the layout lacks an id or the view has the wrong type,
   * ButterKnife throws an IllegalStateException that quotes the description string.
   */
  public MyQrCodeActivityV2_ViewBinding(MyQrCodeActivityV2 target, View source) {
    this.target = target;

    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBio = Utils.findRequiredViewAsType(source, R.id.tv_bio, "field 'tvBio'", TextView.class);
    // The more icon is both a field and a click target. The same view goes into ivMore and into
    // ivMoreView, so unbind() can detach its listener later.
    View view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The QR-code container is fetched as a plain View with no type cast, so any view class in the
    // layout is accepted.
    target.rlQrCode = Utils.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.mLlShareImage = Utils.findRequiredViewAsType(source, R.id.ll_share_image, "field 'mLlShareImage'", LinearLayout.class);
    target.mLlShareContent = Utils.findRequiredViewAsType(source, R.id.ll_share_content, "field 'mLlShareContent'", LinearLayout.class);
    // The back icon gets no field on the target, only a click listener. ivBackView is its sole
    // reference, which unbind() uses to detach that listener.
    View view1 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    ivBackView = view1;
  }

  @Override
  public void unbind() {
    MyQrCodeActivityV2 target = this.target;
    // Calling unbind() a second time fails here instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvBio = null;
    target.ivMore = null;
    target.rlQrCode = null;
    target.tvTitle = null;
    target.ivGender = null;
    target.mLlShareImage = null;
    target.mLlShareContent = null;

    // Removing the listeners drops the anonymous classes, which still capture the target from the
    // constructor.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
