/*
 * Wires PublishBroadcastActivity to its layout with ButterKnife. The constructor looks up each
 * required view under source and stores it in the activity's field. It gives the delete-dynamic,
 * delete-group, delete-link, clear-title, publish and back views a debounced click listener that
 * forwards to target.onClick. Those six views are also kept in this object's own fields so unbind
 * can detach their listeners. unbind may run once: it nulls the activity fields, removes the six
 * listeners and drops the kept views.
 */
package com.ralnorio.shengchat.component.activity.broadcast;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class PublishBroadcastActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public PublishBroadcastActivity target;

  /**
   * Kept only so unbind can clear its click listener; the same view is also stored in
   * target.ivDelGroup.
   */
  public View viewIvDelGroup;

  public View viewIvDelDynamic;

  public View viewIvDelLink;

  public View viewTvPublish;

  public View viewIvClearTitle;

  /**
   * The back view has no field on the activity, so this is the only reference held to it.
   */
  public View viewIvBack;

  public PublishBroadcastActivity_ViewBinding(final PublishBroadcastActivity target, View source) {
    this.target = target;
    View view;

    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class; the quoted text names the field in that error.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.ivDynamicThumb = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_thumb, "field 'ivDynamicThumb'", ImageView.class);
    target.tvDynamicContent = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_content, "field 'tvDynamicContent'", TextView.class);
    // A view that needs both a field and a listener is found once as a plain View, then cast, so
    // the same instance is stored, gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.iv_del_dynamic, "field 'ivDelDynamic' and method 'onClick'");
    target.ivDelDynamic = Utils.castView(view, R.id.iv_del_dynamic, "field 'ivDelDynamic'", ImageView.class);
    viewIvDelDynamic = view;
    // After a click, DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread runs the re-enable step it posts, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every bound click goes to the same target.onClick, whichever view it came from, so that
        // method must tell the views apart by clickedView's id.
        target.onClick(clickedView);
      }
    });
    target.ivGroupAvatar = Utils.findRequiredViewAsType(source, R.id.iv_group_avatar, "field 'ivGroupAvatar'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del_group, "field 'ivDelGroup' and method 'onClick'");
    target.ivDelGroup = Utils.castView(view, R.id.iv_del_group, "field 'ivDelGroup'", ImageView.class);
    viewIvDelGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivLinkAvatar = Utils.findRequiredViewAsType(source, R.id.iv_link_avatar, "field 'ivLinkAvatar'", ImageView.class);
    target.tvLinkName = Utils.findRequiredViewAsType(source, R.id.tv_link_name, "field 'tvLinkName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del_link, "field 'ivDelLink' and method 'onClick'");
    target.ivDelLink = Utils.castView(view, R.id.iv_del_link, "field 'ivDelLink'", ImageView.class);
    viewIvDelLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_title, "field 'ivClearTitle' and method 'onClick'");
    target.ivClearTitle = Utils.castView(view, R.id.iv_clear_title, "field 'ivClearTitle'", ImageView.class);
    viewIvClearTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // rlGroupContent, rlDynamicContent and rlLinkContent are bound as plain View with no cast, so
    // any view type in the layout is accepted.
    target.rlGroupContent = Utils.findRequiredView(source, R.id.rl_group_content, "field 'rlGroupContent'");
    target.rlDynamicContent = Utils.findRequiredView(source, R.id.rl_dynamic_content, "field 'rlDynamicContent'");
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    viewTvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlLinkContent = Utils.findRequiredView(source, R.id.rl_link_content, "field 'rlLinkContent'");
    // iv_back is bound for its click only; the activity gets no field for it.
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
    PublishBroadcastActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.ivDynamicThumb = null;
    target.tvDynamicContent = null;
    target.ivGroupAvatar = null;
    target.tvGroupName = null;
    target.ivLinkAvatar = null;
    target.tvLinkName = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.ivClearTitle = null;
    target.rlGroupContent = null;
    target.rlDynamicContent = null;
    target.tvPublish = null;
    target.rlLinkContent = null;

    // Listeners are removed through the kept views rather than through target, since the back view
    // has no field on the activity; each kept view is then dropped.
    viewIvDelDynamic.setOnClickListener(null);
    viewIvDelDynamic = null;
    viewIvDelGroup.setOnClickListener(null);
    viewIvDelGroup = null;
    viewIvDelLink.setOnClickListener(null);
    viewIvDelLink = null;
    viewIvClearTitle.setOnClickListener(null);
    viewIvClearTitle = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
