/*
 * Resolves the seven views of SettingNickNameFaceUrlActivity's layout into its public fields; the
 * activity installs its listeners itself in onCreate, so this binding registers none and unbind
 * only clears fields. The constructor must run after setContentView, since findRequiredViewAsType
 * throws when an id is missing or of the wrong type.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class SettingNickNameFaceUrlActivity_ViewBinding implements Unbinder {
    public SettingNickNameFaceUrlActivity target;

    public SettingNickNameFaceUrlActivity_ViewBinding(SettingNickNameFaceUrlActivity target, View decorView) {
        this.target = target;
        target.mEtNickname = Utils.findRequiredViewAsType(decorView, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
        target.mTvNext = Utils.findRequiredViewAsType(decorView, R.id.tv_next, "field 'mTvNext'", TextView.class);
        target.ivClear = Utils.findRequiredViewAsType(decorView, R.id.iv_clear_name, "field 'ivClear'", ImageView.class);
        target.mIvClose = Utils.findRequiredViewAsType(decorView, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        target.mIvFaceUrl = Utils.findRequiredViewAsType(decorView, R.id.iv_face_url, "field 'mIvFaceUrl'", ImageView.class);
        target.mTvFaceDes = Utils.findRequiredViewAsType(decorView, R.id.tv_face_des, "field 'mTvFaceDes'", TextView.class);
        target.mTvJump = Utils.findRequiredViewAsType(decorView, R.id.tv_jump, "field 'mTvJump'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingNickNameFaceUrlActivity t = target;
        // target is cleared first and serves as the bound flag, so a second unbind throws rather
        // than nulling the fields again.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        t.mEtNickname = null;
        t.mTvNext = null;
        t.ivClear = null;
        t.mIvClose = null;
        t.mIvFaceUrl = null;
        t.mTvFaceDes = null;
        t.mTvJump = null;
    }
}
