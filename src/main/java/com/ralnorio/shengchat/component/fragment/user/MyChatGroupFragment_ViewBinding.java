/*
 * Binds a MyChatGroupFragment to its layout. The constructor looks up the count label, the letter
 * side bar and the list by id, and it fails fast if any is missing or of the wrong type. unbind
 * clears those three views once.
 */
package com.ralnorio.shengchat.component.fragment.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.sidebar.QuickSideBarView;

import butterknife.internal.Utils;

//我的聊天室分组
public class MyChatGroupFragment_ViewBinding implements Unbinder {
  public MyChatGroupFragment target;

  public MyChatGroupFragment_ViewBinding(MyChatGroupFragment target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.sideBarView =
        Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'sideBarView'", QuickSideBarView.class);
    // Every lookup must succeed before the constructor returns, so a partial binding is never left
    // behind.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyChatGroupFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.sideBarView = null;
    target.rv = null;
  }
}
