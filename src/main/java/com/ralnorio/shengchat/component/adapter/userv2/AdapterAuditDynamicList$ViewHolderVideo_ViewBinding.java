/*
 * Binds the video-row views of AdapterAuditDynamicList.ViewHolderVideo by id: the same five as the
 * image row, namely icon, title, remove area, status and time. unbind clears each field and
 * target, and calling it twice throws.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterAuditDynamicList$ViewHolderVideo_ViewBinding implements Unbinder {
  public AdapterAuditDynamicList.ViewHolderVideo target;

  @UiThread
  public AdapterAuditDynamicList$ViewHolderVideo_ViewBinding(AdapterAuditDynamicList.ViewHolderVideo target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType both finds the view and checks its class, and throws with the
    // quoted field name if either step fails.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout_remove = Utils.findRequiredViewAsType(source, R.id.layout_remove, "field 'layout_remove'", LinearLayout.class);
    target.audit_status_tv = Utils.findRequiredViewAsType(source, R.id.audit_status_tv, "field 'audit_status_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterAuditDynamicList.ViewHolderVideo target = this.target;
    // A second call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_title = null;
    target.layout_remove = null;
    target.audit_status_tv = null;
    target.time_tv = null;
  }
}
