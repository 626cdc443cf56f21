package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import e.c.b;
import e.c.c_2;

/**
 * Binds the QR-code screen's views by id and routes clicks on the more and back icons to
 * onViewClicked. a() undoes all of it.
 */
public class MyQrCodeActivityV2_ViewBinding implements Unbinder {
  public MyQrCodeActivityV2 target;

  public View ivMoreView;

  public View ivBackView;

  public MyQrCodeActivityV2_ViewBinding(MyQrCodeActivityV2 target, View source) {
    this.target = target;

    target.ivQrCode = c_2.b(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.ivAvatar = c_2.b(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = c_2.b(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBio = c_2.b(source, R.id.tv_bio, "field 'tvBio'", TextView.class);
    // The more icon is both a field and a click target. The same view goes into ivMore and into
    // ivMoreView, so a() can detach its listener later.
    View view = c_2.a(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = c_2.a(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlQrCode = c_2.a(source, R.id.rl_qr_code, "field 'rlQrCode'");
    target.tvTitle = c_2.b(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    target.ivGender = c_2.b(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.mLlShareImage = c_2.b(source, R.id.ll_share_image, "field 'mLlShareImage'", LinearLayout.class);
    target.mLlShareContent = c_2.b(source, R.id.ll_share_content, "field 'mLlShareContent'", LinearLayout.class);
    // The back icon is bound only for its click and has no field on the activity.
    View view1 = c_2.a(source, R.id.iv_back, "method 'onViewClicked'");
    view1.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    ivBackView = view1;
  }

  @Override
  public void a() {
    MyQrCodeActivityV2 target = this.target;
    // Each binding can be cleared once. The first call nulls target, so a second call throws.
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
    target.mLlShareContent = null;

    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
