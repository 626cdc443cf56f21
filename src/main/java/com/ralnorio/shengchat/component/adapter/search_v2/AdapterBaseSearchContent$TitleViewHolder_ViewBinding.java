/*
 * Binds the title TextView of a search section's TitleViewHolder by id when constructed, and
 * releases it on unbind. unbind nulls the stored target first, so a repeated call finds nothing to
 * clear and throws IllegalStateException.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterBaseSearchContent$TitleViewHolder_ViewBinding implements Unbinder {
  public AdapterBaseSearchContent.TitleViewHolder target;

  public AdapterBaseSearchContent$TitleViewHolder_ViewBinding(AdapterBaseSearchContent.TitleViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterBaseSearchContent.TitleViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the field drops the holder's reference to the bound title view.
    target.mTvTitle = null;
  }
}
