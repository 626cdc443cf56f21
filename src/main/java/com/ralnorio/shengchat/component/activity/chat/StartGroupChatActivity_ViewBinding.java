/*
 * Binds the group-chat start screen's views into a StartGroupChatActivity and sends clicks on the
 * done text and the back icon to its onClick. The constructor looks up every view in the source
 * hierarchy and writes each one into the activity's fields. It also keeps the two clickable views,
 * so unbind can detach their listeners. unbind may run only once; it clears the activity's fields
 * and both listeners.
 */
package com.ralnorio.shengchat.component.activity.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.sidebar.QuickSideBarTipsView;
import com.ralnorio.shengchat.component.widget.sidebar.QuickSideBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartGroupChatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  public StartGroupChatActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  public View tvDoneView;

  public View ivBackView;

  public StartGroupChatActivity_ViewBinding(final StartGroupChatActivity target, View source) {
    this.target = target;

    // Every lookup is required: an id missing from the layout throws at once, and the string names
    // the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    target.tipsView = Utils.findRequiredViewAsType(source, R.id.quickSideBarTipsView, "field 'tipsView'", QuickSideBarTipsView.class);
    target.sideBarView = Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'sideBarView'", QuickSideBarView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvAdd = Utils.findRequiredViewAsType(source, R.id.rv_add, "field 'rvAdd'", RecyclerView.class);
    target.llEt = Utils.findRequiredView(source, R.id.ll_et, "field 'llEt'");
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlRv = Utils.findRequiredView(source, R.id.rl_rv, "field 'rlRv'");
    // One view serves both as the tvDone field and as a click source, so it is looked up once and
    // then cast to TextView.
    View tvDoneView = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(tvDoneView, R.id.tv_done, "field 'tvDone'", TextView.class);
    this.tvDoneView = tvDoneView;
    // DebouncingOnClickListener ignores clicks that follow the first one until the main thread
    // re-enables it, so a fast double tap reaches onClick once.
    tvDoneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    this.ivBackView = ivBackView;
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartGroupChatActivity target = this.target;
    // Clearing target before the fields makes any later call fail here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tipsView = null;
    target.sideBarView = null;
    target.rv = null;
    target.smartLayout = null;
    target.rvAdd = null;
    target.llEt = null;
    target.et = null;
    target.ivSearch = null;
    target.rlRv = null;
    target.tvDone = null;

    // Each anonymous listener captures the activity, so removing them drops those references.
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
