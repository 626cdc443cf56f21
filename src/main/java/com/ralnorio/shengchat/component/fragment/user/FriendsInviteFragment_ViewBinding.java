/*
 * Binds a FriendsInviteFragment to its layout. The constructor finds the list and the refresh
 * container by id and fails fast if either is missing or mistyped. unbind nulls both references
 * and can run only once.
 */
package com.ralnorio.shengchat.component.fragment.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

//我的好友申请
public class FriendsInviteFragment_ViewBinding implements Unbinder {
  public FriendsInviteFragment target;

  public FriendsInviteFragment_ViewBinding(FriendsInviteFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The lookup uses the smartLayout id, so the layout must declare that id on a
    // SmartRefreshLayout.
    target.smartRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'",
            SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FriendsInviteFragment target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefreshLayout = null;
  }
}
