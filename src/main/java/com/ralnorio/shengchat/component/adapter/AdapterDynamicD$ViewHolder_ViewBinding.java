package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import e.c.c_2;

/**
 * Unbinder for AdapterDynamicD.ViewHolder. The constructor assigns every bound field by resource
 * id, and unbind sets them all back to null.
 */
public class AdapterDynamicD$ViewHolder_ViewBinding implements Unbinder {
  public AdapterDynamicD.ViewHolder target;

  @UiThread
  public AdapterDynamicD$ViewHolder_ViewBinding(AdapterDynamicD.ViewHolder target, View source) {
    this.target = target;

    target.ivChoose = c_2.b(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    target.tvDay = c_2.b(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvMonth = c_2.b(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvTextContent = c_2.b(source, R.id.tv_text_content, "field 'tvTextContent'", TextView.class);
    target.ivThumb = c_2.b(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.ivPlay = c_2.b(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvMediaContent = c_2.b(source, R.id.tv_media_content, "field 'tvMediaContent'", TextView.class);
    target.llTime = c_2.a(source, R.id.ll_time, "field 'llTime'");
    target.rlMedia = c_2.a(source, R.id.rl_media, "field 'rlMedia'");
    target.flDynamic = c_2.a(source, R.id.fl_dynamic, "field 'flDynamic'");
    target.itemRoot = c_2.a(source, R.id.item_root, "field 'itemRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDynamicD.ViewHolder target = this.target;
    // unbind may run only once per binding. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above instead of
    // clearing again.
    this.target = null;

    target.ivChoose = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.tvTextContent = null;
    target.ivThumb = null;
    target.ivPlay = null;
    target.tvMediaContent = null;
    target.llTime = null;
    target.rlMedia = null;
    target.flDynamic = null;
    target.itemRoot = null;
  }
}
