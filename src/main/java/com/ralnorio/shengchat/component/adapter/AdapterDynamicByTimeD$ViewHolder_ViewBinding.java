/*
 * Binds the views of one post row to AdapterDynamicByTimeD.ViewHolder by resource id: the choose
 * icon, the date labels, the text and media content, the thumbnail and play icon, and the
 * surrounding containers. It then drops those references on unbind. Typed lookups cast to
 * ImageView or TextView, while the container views are fetched as plain View.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class AdapterDynamicByTimeD$ViewHolder_ViewBinding implements Unbinder {
  public AdapterDynamicByTimeD.ViewHolder target;

  public AdapterDynamicByTimeD$ViewHolder_ViewBinding(AdapterDynamicByTimeD.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call uses the quoted field name in its error if the id is absent
    // from the inflated layout.
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvTextContent = Utils.findRequiredViewAsType(source, R.id.tv_text_content, "field 'tvTextContent'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvMediaContent = Utils.findRequiredViewAsType(source, R.id.tv_media_content, "field 'tvMediaContent'", TextView.class);
    // The containers are only shown, hidden or used as click areas, so no cast is needed.
    target.llTime = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.rlMedia = Utils.findRequiredView(source, R.id.rl_media, "field 'rlMedia'");
    target.flDynamic = Utils.findRequiredView(source, R.id.fl_dynamic, "field 'flDynamic'");
    target.itemRoot = Utils.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
  }

  @Override
  public void unbind() {
    AdapterDynamicByTimeD.ViewHolder target = this.target;
    // Refuses a second unbind, because target is nulled on the first.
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
  }
}
