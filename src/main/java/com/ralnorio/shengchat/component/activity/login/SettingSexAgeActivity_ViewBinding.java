/*
 * Assigns the fifteen view fields of SettingSexAgeActivity from a root view and sets them back to
 * null on unbind.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class SettingSexAgeActivity_ViewBinding implements Unbinder {
  public SettingSexAgeActivity target;

  /**
   * source is the root the ids are looked up under; target receives each view directly, because
   * its fields are public.
   */
  public SettingSexAgeActivity_ViewBinding(SettingSexAgeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong view type, naming the
    // field in the message, so a layout change surfaces at bind time.
    target.mIvClose = Utils.findRequiredViewAsType(
            source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mIvSexMale = Utils.findRequiredViewAsType(
            source, R.id.iv_sex_male, "field 'mIvSexMale'", ImageView.class);
    target.mTvSexMale = Utils.findRequiredViewAsType(
            source, R.id.tv_sex_male, "field 'mTvSexMale'", TextView.class);
    target.mIvSexFemale = Utils.findRequiredViewAsType(
            source, R.id.iv_sex_female, "field 'mIvSexFemale'", ImageView.class);
    target.mTvSexFemale = Utils.findRequiredViewAsType(
            source, R.id.tv_sex_female, "field 'mTvSexFemale'", TextView.class);
    target.mLlSex = Utils.findRequiredViewAsType(
            source, R.id.ll_sex, "field 'mLlSex'", LinearLayout.class);
    target.mTvDes = Utils.findRequiredViewAsType(
            source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(
            source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mIvOrientation = Utils.findRequiredViewAsType(
            source, R.id.iv_orientation, "field 'mIvOrientation'", ImageView.class);
    target.mLlDate = Utils.findRequiredViewAsType(
            source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
    target.mTvNext = Utils.findRequiredViewAsType(
            source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    // The picker is bound here so that onCreate can set its maximum date and its starting date.
    target.mDatePicker = Utils.findRequiredViewAsType(
            source, R.id.date_picker, "field 'mDatePicker'", DatePicker.class);
    // The picker panel is bound here so that dispatchTouchEvent can read its visibility and
    // on-screen bounds.
    target.mLlPicker = Utils.findRequiredViewAsType(
            source, R.id.ll_picker, "field 'mLlPicker'", LinearLayout.class);
    target.mTvResetDate = Utils.findRequiredViewAsType(
            source, R.id.tv_reset_date, "field 'mTvResetDate'", TextView.class);
    target.mTvConfirmDate = Utils.findRequiredViewAsType(
            source, R.id.tv_confirm_date, "field 'mTvConfirmDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingSexAgeActivity target = this.target;
    // Only one unbind is allowed; a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes the null check above fail on any repeat call.
    this.target = null;

    // Nulling each field drops this binder's references to the views, so it no longer keeps them
    // alive.
    target.mIvClose = null;
    target.mIvSexMale = null;
    target.mTvSexMale = null;
    target.mIvSexFemale = null;
    target.mTvSexFemale = null;
    target.mLlSex = null;
    target.mTvDes = null;
    target.mTvDate = null;
    target.mIvOrientation = null;
    target.mLlDate = null;
    target.mTvNext = null;
    target.mDatePicker = null;
    target.mLlPicker = null;
    target.mTvResetDate = null;
    target.mTvConfirmDate = null;
  }
}
