/*
 * Binds the main activity's views from an inflated layout into its fields and attaches a debounced
 * click handler to the publish icon; unbind reverses both. The constructor resolves each view by
 * id from source, casting it where a class is given, and any missing view raises an exception
 * right there. The click handler reads login state at click time: a signed-out user gets the
 * bottom page selection restored and is sent to login, while a signed-in user goes to the publish
 * screen. unbind may run once, since target doubles as the already-cleared flag.
 */
package com.ralnorio.shengchat.component.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.broadcast.PublishBroadcastActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;

import eightbitlab.com.blurview.BlurView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  public MainActivity target;

  /**
   * Kept only so unbind can detach the click listener, which otherwise keeps a reference to
   * target.
   */
  public View sendDynamicView;

  /**
   * source must contain every listed id, and a view of the wrong class fails the typed lookups, so
   * layout and fields have to change together.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    target.mRgPage = Utils.findRequiredViewAsType(source, R.id.rg_page, "field 'mRgPage'", RadioGroup.class);
    target.mBottomBlurView = Utils.findRequiredViewAsType(source, R.id.bottomBlurView, "field 'mBottomBlurView'", BlurView.class);
    target.mTvMsgSubNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_sub_num, "field 'mTvMsgSubNum'", TextView.class);
    // Bound without a class check, so any view type with this id is accepted.
    target.mViewGuideBgBottom = Utils.findRequiredView(source, R.id.view_guide_bg_bottom, "field 'mViewGuideBgBottom'");
    target.mIvMainContentRefresh = Utils.findRequiredViewAsType(source, R.id.iv_main_content_refresh, "field 'mIvMainContentRefresh'", ImageView.class);
    target.mRbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'mRbHome'", RadioButton.class);
    target.mRbDynamic = Utils.findRequiredViewAsType(source, R.id.rb_dynamic, "field 'mRbDynamic'", RadioButton.class);
    target.mRbMessage = Utils.findRequiredViewAsType(source, R.id.rb_message, "field 'mRbMessage'", RadioButton.class);
    target.mRbUser = Utils.findRequiredViewAsType(source, R.id.rb_user, "field 'mRbUser'", RadioButton.class);
    target.mTvFindSubNum = Utils.findRequiredViewAsType(source, R.id.tv_find_sub_num, "field 'mTvFindSubNum'", TextView.class);
    // Also looked up without a class check, unlike the other sub-number views.
    target.mTvMineSubNum = Utils.findRequiredView(source, R.id.tv_mine_sub_num, "field 'mTvMineSubNum'");
    target.mLlGuideStep1 = Utils.findRequiredViewAsType(source, R.id.ll_guide_step1, "field 'mLlGuideStep1'", LinearLayout.class);
    target.mTvGuideStep1Des = Utils.findRequiredViewAsType(source, R.id.tv_guide_step1_des, "field 'mTvGuideStep1Des'", TextView.class);
    target.mTvGuideStep1Next = Utils.findRequiredViewAsType(source, R.id.tv_guide_step1_next, "field 'mTvGuideStep1Next'", TextView.class);
    target.mRlGuideStep1 = Utils.findRequiredViewAsType(source, R.id.rl_guide_step1, "field 'mRlGuideStep1'", RelativeLayout.class);
    target.mTvGuideStep2Des = Utils.findRequiredViewAsType(source, R.id.tv_guide_step2_des, "field 'mTvGuideStep2Des'", TextView.class);
    target.mLlGuideStep2 = Utils.findRequiredViewAsType(source, R.id.ll_guide_step2, "field 'mLlGuideStep2'", LinearLayout.class);
    target.mTvGuideClickStep2 = Utils.findRequiredViewAsType(source, R.id.tv_guide_click_step2, "field 'mTvGuideClickStep2'", TextView.class);
    // The description string is used only in the error message if the id is missing from source.
    View view = Utils.findRequiredView(source, R.id.iv_send_dynamic, "method 'onClick'");
    sendDynamicView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has finished
    // handling the current one, so a double tap opens at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (v.getId() == R.id.iv_send_dynamic) {
          // Login state is checked on every click rather than at bind time, so logging in or out
          // later changes the outcome.
          if (!App.instance.isLoggedIn()) {
            // 未登录时恢复之前选中的页面并跳转登录
            target.mRgPage.check(target.indexToRadioId(Math.max(target.currentFragmentIndex, 0)));
            LoginActivityV3.start((Context) target);
          } else {
            PublishBroadcastActivity.launch((Context) target);
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Any later unbind call fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlContainer = null;
    target.mRgPage = null;
    target.mBottomBlurView = null;
    target.mTvMsgSubNum = null;
    target.mViewGuideBgBottom = null;
    target.mIvMainContentRefresh = null;
    target.mRbHome = null;
    target.mRbDynamic = null;
    target.mRbMessage = null;
    target.mRbUser = null;
    target.mTvFindSubNum = null;
    target.mTvMineSubNum = null;
    target.mLlGuideStep1 = null;
    target.mTvGuideStep1Des = null;
    target.mTvGuideStep1Next = null;
    target.mRlGuideStep1 = null;
    target.mTvGuideStep2Des = null;
    target.mLlGuideStep2 = null;
    target.mTvGuideClickStep2 = null;

    // Removing the listener releases the anonymous class, which holds the activity through the
    // final target parameter.
    sendDynamicView.setOnClickListener(null);
    sendDynamicView = null;
  }
}
