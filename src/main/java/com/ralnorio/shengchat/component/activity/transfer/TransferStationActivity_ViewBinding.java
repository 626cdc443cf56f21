/*
 * Connects a TransferStationActivity's annotated fields and its onClick handler to the views of
 * its layout, and undoes this in unbind. The constructor fills each field by id from the source
 * view. It then attaches a click listener that forwards to onClick on each of three views. Those
 * views are kept in fields so that unbind can detach their listeners. unbind may be called only
 * once.
 */
package com.ralnorio.shengchat.component.activity.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.slidinguppanel.SlidingUpPanelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransferStationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated call is detected.
   */
  public TransferStationActivity target;

  /**
   * Kept only so unbind can remove the listener it sets.
   */
  public View ivBackView;

  public View ivCloseView;

  public View rlContainerView;

  public TransferStationActivity_ViewBinding(final TransferStationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup raises an exception naming the quoted field if the id is missing or the view has
    // another class, so the layout must contain every id.
    target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", LinearLayout.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    // rlTitle, rlNext and mViewDevider are plain View fields, so no cast is needed for them.
    target.rlTitle = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleDrag = Utils.findRequiredViewAsType(source, R.id.tv_title_drag, "field 'tvTitleDrag'", TextView.class);
    target.rlNext = Utils.findRequiredView(source, R.id.rl_next, "field 'rlNext'");
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.mRlCollapsedTitle = Utils.findRequiredViewAsType(source, R.id.rl_collapsed_title, "field 'mRlCollapsedTitle'", RelativeLayout.class);
    target.mViewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'mViewDevider'");
    target.mLlCloseTitle = Utils.findRequiredViewAsType(source, R.id.ll_close_title, "field 'mLlCloseTitle'", LinearLayout.class);
    target.mRlGuideStep = Utils.findRequiredViewAsType(source, R.id.rl_guide_step, "field 'mRlGuideStep'", RelativeLayout.class);
    target.mIvGuideStep = Utils.findRequiredViewAsType(source, R.id.iv_guide_step, "field 'mIvGuideStep'", ImageView.class);
    // The quoted method text names onClick in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onClick, and
    // therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_container, "method 'onClick'");
    rlContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and then nulled, so a second unbind throws while this call
    // can still reach the activity.
    TransferStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // rlRoot is the one bound field not reset here, so the activity keeps that reference after
    // unbind.
    target.dragView = null;
    target.slidingLayout = null;
    target.rlTitle = null;
    target.smartRefreshLayout = null;
    target.rv = null;
    target.tvTitle = null;
    target.tvTitleDrag = null;
    target.rlNext = null;
    target.mRlCollapsedTitle = null;
    target.mViewDevider = null;
    target.mLlCloseTitle = null;
    target.mRlGuideStep = null;
    target.mIvGuideStep = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // forwarding listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rlContainerView.setOnClickListener(null);
    rlContainerView = null;
  }
}
