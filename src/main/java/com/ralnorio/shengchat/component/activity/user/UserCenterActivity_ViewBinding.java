/*
 * Binds the user-center screen's views into the activity's fields and routes the clicks of five
 * views to the activity's single onClick handler. The constructor looks each view up by resource
 * id in the source view and assigns it to the target. Each clickable view is also kept in a field
 * here so that unbind() can later detach its listener. unbind() may run only once, because it
 * clears the target reference and throws if that reference is already null.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.lihang.ShadowLayout;
import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value is how unbind() detects a second
   * call.
   */
  public UserCenterActivity target;

  /**
   * Each clickable view is kept so that unbind() can detach its listener later.
   */
  public View tvSeeMoreView;

  public View shFollowView;

  public View ivMoreView;

  public View ivBackView;

  public View shChatView;

  /**
   * Every lookup here is a required one, so a layout without any of these ids fails while binding.
   * The quoted description appears in that error message.
   */
  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlGender = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender'");
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", ExpandableTextView.class);
    target.tvDynamicNum = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_num, "field 'tvDynamicNum'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llDynamic = Utils.findRequiredView(source, R.id.ll_dynamic, "field 'llDynamic'");
    // Clickable views are looked up once. The same View is then cast into the activity's typed
    // field, kept for unbind(), and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_see_more, "field 'tvSeeMore' and method 'onClick'");
    target.tvSeeMore = Utils.castView(view, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
    tvSeeMoreView = view;
    // All five listeners forward to the same target.onClick, so that method must tell the source
    // apart by the clicked view's id. The debouncing base class drops a click that arrives too
    // close to a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sh_follow, "field 'cvFollow' and method 'onClick'");
    target.cvFollow = Utils.castView(view, R.id.sh_follow, "field 'cvFollow'", ShadowLayout.class);
    shFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.llBottomAction = Utils.findRequiredView(source, R.id.ll_bottom_action, "field 'llBottomAction'");
    // The back arrow and the chat button have no field on the activity. They are bound only for
    // their click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sh_chat, "method 'onClick'");
    shChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any cleanup. A second
    // unbind() then throws instead of clearing things twice.
    UserCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFollow = null;
    target.cvFollow = null;

    // Detaching the listeners stops the views from calling back into an activity that is being
    // torn down.
    tvSeeMoreView.setOnClickListener(null);
    tvSeeMoreView = null;
    shFollowView.setOnClickListener(null);
    shFollowView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    shChatView.setOnClickListener(null);
    shChatView = null;
  }
}
