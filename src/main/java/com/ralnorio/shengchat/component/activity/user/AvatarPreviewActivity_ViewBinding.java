/*
 * Binds AvatarPreviewActivity's avatar image and sends clicks on the more and back icons to the
 * activity's onClick, which must tell them apart by view id. The two views are kept in fields so
 * that unbind can detach their listeners. unbind then nulls the avatar field and throws if the
 * bindings were already cleared.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class AvatarPreviewActivity_ViewBinding implements Unbinder {
  public AvatarPreviewActivity target;

  public View viewIvMore;

  public View viewIvBack;

  public AvatarPreviewActivity_ViewBinding(final AvatarPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // The quoted text names the handler method in the error thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    viewIvMore = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread has
    // finished handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both icons share one handler, so the activity must switch on clickedView's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AvatarPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;

    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
