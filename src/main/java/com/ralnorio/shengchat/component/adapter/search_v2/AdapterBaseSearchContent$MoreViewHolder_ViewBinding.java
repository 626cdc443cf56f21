/*
 * Binds the "more" TextView of a search section's MoreViewHolder by id when constructed, and
 * releases it on unbind. The stored target is nulled during unbind, so calling unbind a second
 * time throws IllegalStateException.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterBaseSearchContent$MoreViewHolder_ViewBinding implements Unbinder {
  public AdapterBaseSearchContent.MoreViewHolder target;

  public AdapterBaseSearchContent$MoreViewHolder_ViewBinding(AdapterBaseSearchContent.MoreViewHolder target,
      View source) {
    this.target = target;

    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterBaseSearchContent.MoreViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The view field is nulled so the holder no longer keeps the inflated TextView.
    target.mTvMore = null;
  }
}
