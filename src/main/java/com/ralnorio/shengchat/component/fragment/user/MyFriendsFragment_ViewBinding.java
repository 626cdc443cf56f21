/*
 * Binds a MyFriendsFragment to its layout. The constructor finds the count label, the letter side
 * bar and the list by id, and it fails fast if any is absent or mistyped. unbind clears the three
 * references and allows only one call.
 */
package com.ralnorio.shengchat.component.fragment.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.sidebar.QuickSideBarView;

import butterknife.internal.Utils;

// 我的好友
public class MyFriendsFragment_ViewBinding implements Unbinder {
  public MyFriendsFragment target;

  public MyFriendsFragment_ViewBinding(MyFriendsFragment target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.sideBarView =
        Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'sideBarView'", QuickSideBarView.class);
    // The list must use the rv id; MyFriendsFragment casts its layout manager to
    // LinearLayoutManager when scrolling.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFriendsFragment target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.sideBarView = null;
    target.rv = null;
  }
}
