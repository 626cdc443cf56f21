/*
 * Binds a search result row's text view and choose icon to AdapterDynamicByTimeDSearch.ViewHolder,
 * using ids from the same post-row layout the time-based adapter uses, and clears them on unbind.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class AdapterDynamicByTimeDSearch$ViewHolder_ViewBinding implements Unbinder {
  public AdapterDynamicByTimeDSearch.ViewHolder target;

  public AdapterDynamicByTimeDSearch$ViewHolder_ViewBinding(
      AdapterDynamicByTimeDSearch.ViewHolder target, View source) {
    this.target = target;

    // The text view id is tv_text_content, although the holder field is named tvContent.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_text_content, "field 'tvContent'", TextView.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterDynamicByTimeDSearch.ViewHolder target = this.target;
    // A second unbind throws, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivChoose = null;
  }
}
