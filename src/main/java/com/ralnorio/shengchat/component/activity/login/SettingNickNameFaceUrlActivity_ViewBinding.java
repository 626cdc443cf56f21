package com.ralnorio.shengchat.component.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import e.c.c_2;

/**
 * Binds seven views only. Click and text listeners are attached in the activity's onCreate
 * instead.
 */
public class SettingNickNameFaceUrlActivity_ViewBinding implements Unbinder {
    public SettingNickNameFaceUrlActivity target;

    public SettingNickNameFaceUrlActivity_ViewBinding(SettingNickNameFaceUrlActivity target, View decorView) {
        this.target = target;
        target.mEtNickname = c_2.b(decorView, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
        target.mTvNext = c_2.b(decorView, R.id.tv_next, "field 'mTvNext'", TextView.class);
        target.ivClear = c_2.b(decorView, R.id.iv_clear_name, "field 'ivClear'", ImageView.class);
        target.mIvClose = c_2.b(decorView, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        target.mIvFaceUrl = c_2.b(decorView, R.id.iv_face_url, "field 'mIvFaceUrl'", ImageView.class);
        target.mTvFaceDes = c_2.b(decorView, R.id.tv_face_des, "field 'mTvFaceDes'", TextView.class);
        target.mTvJump = c_2.b(decorView, R.id.tv_jump, "field 'mTvJump'", TextView.class);
    }

    /**
     * This can run only once. A second call throws because target is already null. It clears the
     * activity's fields but leaves listeners in place.
     */
    @Override
    public void a() {
        SettingNickNameFaceUrlActivity t = target;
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
