/*
 * Fills AdapterGroupType.ViewHolder's name text, check image and description text from the
 * tv_name, iv_check and tv_desc views inside source; unbind clears all three after nulling target.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterGroupType$ViewHolder_ViewBinding implements Unbinder {
  public AdapterGroupType.ViewHolder target;

  public AdapterGroupType$ViewHolder_ViewBinding(AdapterGroupType.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups throw when an id is absent or names a view of another class, so a layout that
    // lacks one of the three views fails as soon as the holder is built.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterGroupType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvCheck = null;
    target.mTvDesc = null;
  }
}
