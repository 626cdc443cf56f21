/*
 * Connects an AvatarPreviewV2Activity to its avatar image and sends clicks on the more and back
 * icons to the same target.onClick, which must tell them apart by view id. Both listeners are
 * debounced. unbind nulls ivAvatar, detaches both listeners, and throws if the bindings were
 * already cleared.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AvatarPreviewV2Activity_ViewBinding implements Unbinder {
  public AvatarPreviewV2Activity target;

  /**
   * moreView and backView are kept only so unbind can remove the listeners set on them.
   */
  public View moreView;

  public View backView;

  public AvatarPreviewV2Activity_ViewBinding(final AvatarPreviewV2Activity target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The same local variable is reused here, so moreView must be saved before this second lookup
    // overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AvatarPreviewV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;

    moreView.setOnClickListener(null);
    moreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
