/*
 * Binds the text-only row of AdapterAuditDynamicList, ViewHolderText, which has no icon. Only the
 * title, remove area, status and time are looked up by id and cleared again in unbind. Lookups
 * throw on a missing view, so the text-row layout needs just these four ids.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterAuditDynamicList$ViewHolderText_ViewBinding implements Unbinder {
  public AdapterAuditDynamicList.ViewHolderText target;

  @UiThread
  public AdapterAuditDynamicList$ViewHolderText_ViewBinding(AdapterAuditDynamicList.ViewHolderText target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout_remove = Utils.findRequiredViewAsType(source, R.id.layout_remove, "field 'layout_remove'", LinearLayout.class);
    target.audit_status_tv = Utils.findRequiredViewAsType(source, R.id.audit_status_tv, "field 'audit_status_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterAuditDynamicList.ViewHolderText target = this.target;
    // Nulling target right after this check makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.layout_remove = null;
    target.audit_status_tv = null;
    target.time_tv = null;
  }
}
