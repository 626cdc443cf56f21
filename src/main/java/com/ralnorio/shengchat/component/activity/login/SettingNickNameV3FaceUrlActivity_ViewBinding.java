/*
 * Assigns the seven view fields of SettingNickNameV3FaceUrlActivity from a root view and sets them
 * back to null on unbind.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class SettingNickNameV3FaceUrlActivity_ViewBinding implements Unbinder {
  public SettingNickNameV3FaceUrlActivity target;

  public SettingNickNameV3FaceUrlActivity_ViewBinding(
          SettingNickNameV3FaceUrlActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.mEtNickname = Utils.findRequiredViewAsType(
            source, R.id.et_name, "field 'mEtNickname'", EditText.class);
    target.mTvNext = Utils.findRequiredViewAsType(
            source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    target.mIvClose = Utils.findRequiredViewAsType(
            source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mIvFaceUrl = Utils.findRequiredViewAsType(
            source, R.id.iv_face_url, "field 'mIvFaceUrl'", ImageView.class);
    // Looked up as an ImageView to match the field's declared type, whatever its name suggests.
    target.mTvFaceDes = Utils.findRequiredViewAsType(
            source, R.id.tv_face_des, "field 'mTvFaceDes'", ImageView.class);
    target.mRlDefault = Utils.findRequiredViewAsType(
            source, R.id.rl_default, "field 'mRlDefault'", RecyclerView.class);
    target.mTvReset = Utils.findRequiredViewAsType(
            source, R.id.tv_reset, "field 'mTvReset'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingNickNameV3FaceUrlActivity target = this.target;
    // A binder can be unbound only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    target.mEtNickname = null;
    target.mTvNext = null;
    target.mIvClose = null;
    target.mIvFaceUrl = null;
    target.mTvFaceDes = null;
    target.mRlDefault = null;
    target.mTvReset = null;
  }
}
