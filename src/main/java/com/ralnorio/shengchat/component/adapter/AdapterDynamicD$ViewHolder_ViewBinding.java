/*
 * Wires the views of one AdapterDynamicD.ViewHolder and later releases them, following
 * ButterKnife's Unbinder contract. The constructor looks up each id in the item layout and stores
 * the view in the matching public holder field. unbind detaches the holder and nulls those same
 * fields. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * name plus "_ViewBinding", so the two names must stay in step.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterDynamicD$ViewHolder_ViewBinding implements Unbinder {
  public AdapterDynamicD.ViewHolder target;

  @UiThread
  public AdapterDynamicD$ViewHolder_ViewBinding(AdapterDynamicD.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. If the id is missing from the layout, or the view is not of the
    // requested class, Utils throws, and the quoted field name appears in the message.
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvTextContent = Utils.findRequiredViewAsType(source, R.id.tv_text_content, "field 'tvTextContent'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvMediaContent = Utils.findRequiredViewAsType(source, R.id.tv_media_content, "field 'tvMediaContent'", TextView.class);
    target.llTime = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.rlMedia = Utils.findRequiredView(source, R.id.rl_media, "field 'rlMedia'");
    target.flDynamic = Utils.findRequiredView(source, R.id.fl_dynamic, "field 'flDynamic'");
    target.itemRoot = Utils.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDynamicD.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind fails fast here instead of running
    // over a holder that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
