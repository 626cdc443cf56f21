/*
 * Binds the refresh layout and list of the user's dynamics screen and makes the back arrow finish
 * the activity. unbind() clears those fields and the listener, and throws if it is called a second
 * time.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserCenterDynamicActivity_ViewBinding implements Unbinder {
  public UserCenterDynamicActivity target;

  public View ivBackView;

  public UserCenterDynamicActivity_ViewBinding(final UserCenterDynamicActivity target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The back arrow is bound only for its listener, so it is kept here for unbind() to detach.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // The listener is attached only to iv_back, so this id check always passes there.
        if (clickView.getId() == R.id.iv_back) {
          target.finish();
        }
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the target first makes a repeated unbind() throw instead of acting again.
    UserCenterDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
