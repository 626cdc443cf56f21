/*
 * Connects the add button of an AdapterPublishImage.SelectHolder and detaches it again. The
 * constructor finds iv_select in the row and casts it to ImageView, failing if the id is absent.
 * unbind drops the holder reference and nulls ivSelect.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterPublishImage$SelectHolder_ViewBinding implements Unbinder {
  public AdapterPublishImage.SelectHolder target;

  public AdapterPublishImage$SelectHolder_ViewBinding(AdapterPublishImage.SelectHolder target,
      View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterPublishImage.SelectHolder target = this.target;
    // Calling unbind twice throws here, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
  }
}
