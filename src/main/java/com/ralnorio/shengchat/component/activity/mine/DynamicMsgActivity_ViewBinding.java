/*
 * Connects a DynamicMsgActivity to its layout. The constructor fills the title, notice list,
 * refresh layout, and both unread markers and icons by id. It then routes taps on the back arrow,
 * the like row and the comments row to the activity's onClick, which tells them apart by id. These
 * three click-only views are kept so unbind can remove their listeners. unbind clears every field
 * and listener and may run only once.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DynamicMsgActivity_ViewBinding implements Unbinder {
  public DynamicMsgActivity target;

  public View ivBackView;

  public View rlDynamicLikeView;

  public View rlDynamicCommentsView;

  public DynamicMsgActivity_ViewBinding(final DynamicMsgActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    target.notice_rv = Utils.findRequiredViewAsType(source, R.id.notice_rv, "field 'notice_rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The red markers are bound as plain Views with no cast, since the activity only changes their
    // visibility.
    target.redview_like = Utils.findRequiredView(source, R.id.redview_like, "field 'redview_like'");
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.redview_comments = Utils.findRequiredView(source, R.id.redview_comments, "field 'redview_comments'");
    target.mIvComments = Utils.findRequiredViewAsType(source, R.id.iv_comments, "field 'mIvComments'", ImageView.class);
    // Back, like row and comments row each get their own listener, but all three forward to the
    // same onClick, which picks finish, the like list or the comment list by id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The like row is clickable but has no field, so it is kept only here.
    view = Utils.findRequiredView(source, R.id.rl_dynamic_like, "method 'onClick'");
    rlDynamicLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The comments row is likewise click-only and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_dynamic_comments, "method 'onClick'");
    rlDynamicCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicMsgActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.notice_rv = null;
    target.smartRefreshLayout = null;
    target.redview_like = null;
    target.mIvLike = null;
    target.redview_comments = null;
    target.mIvComments = null;

    // All three click views are detached, so none of them can reach the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlDynamicLikeView.setOnClickListener(null);
    rlDynamicLikeView = null;
    rlDynamicCommentsView.setOnClickListener(null);
    rlDynamicCommentsView = null;
  }
}
