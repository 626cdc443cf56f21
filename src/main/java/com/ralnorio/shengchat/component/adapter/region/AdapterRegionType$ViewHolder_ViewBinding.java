/*
 * Binds the name TextView of a region-type ViewHolder by id when constructed, and clears it again
 * on unbind. unbind works once: it nulls the stored target, so a second call finds none and
 * throws.
 */
package com.ralnorio.shengchat.component.adapter.region;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterRegionType$ViewHolder_ViewBinding implements Unbinder {
  public AdapterRegionType.ViewHolder target;

  public AdapterRegionType$ViewHolder_ViewBinding(AdapterRegionType.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterRegionType.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the target first is what makes any later unbind call fail instead of clearing the
    // fields twice.
    this.target = null;

    target.mTvName = null;
  }
}
