/*
 * Connects PhoneLoginActivity to its inflated layout: the constructor resolves every id under
 * decorView into the activity's public fields and installs the click listeners, so it has to run
 * after setContentView and before any field is used. findRequiredView and its typed variants throw
 * when an id is missing or has the wrong type, and the message names the field and method that
 * needed it. unbind may be called at most once, with target serving as the bound flag.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.ZpPhoneEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires PhoneLoginActivity's bound fields and sends its four clickable views to onClick. unbind()
 * undoes the wiring.
 */
public class PhoneLoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public PhoneLoginActivity target;

    public View tvCodeView;
    public View tvLoginView;

    public View ivClearView;
    public View ivBackView;

    public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View decorView) {
        this.target = target;

        // Ids with an onClick handler are found untyped first, cast into the field and then given
        // the listener; plain fields such as et_phone use findRequiredViewAsType in one step.
        View backClickView = Utils.findRequiredView(decorView, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(backClickView, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        // Each clickable view is kept in a field so unbind() can detach its listener later.
        ivBackView = backClickView;
        // DebouncingOnClickListener collapses rapid repeated clicks before forwarding the view to
        // onClick, where the switch on its id picks the action.
        backClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mEtPhone = Utils.findRequiredViewAsType(decorView, R.id.et_phone, "field 'mEtPhone'", ZpPhoneEditText.class);
        target.mEtPwd = Utils.findRequiredViewAsType(decorView, R.id.et_pwd, "field 'mEtPwd'", EditText.class);

        View codeClickView = Utils.findRequiredView(decorView, R.id.tv_code, "field 'mTvCode' and method 'onClick'");
        target.mTvCode = Utils.castView(codeClickView, R.id.tv_code, "field 'mTvCode'", TextView.class);
        tvCodeView = codeClickView;
        codeClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mTvLoginTip = Utils.findRequiredViewAsType(decorView, R.id.tv_login_tip, "field 'mTvLoginTip'", TextView.class);

        View loginClickView = Utils.findRequiredView(decorView, R.id.tv_quick_login, "field 'mTvLogin' and method 'onClick'");
        target.mTvLogin = Utils.castView(loginClickView, R.id.tv_quick_login, "field 'mTvLogin'", TextView.class);
        tvLoginView = loginClickView;
        loginClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View clearClickView = Utils.findRequiredView(decorView, R.id.iv_clear_search_result, "field 'iv_clear_search_result' and method 'onClick'");
        target.iv_clear_search_result = Utils.castView(clearClickView, R.id.iv_clear_search_result, "field 'iv_clear_search_result'", ImageView.class);
        ivClearView = clearClickView;
        clearClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PhoneLoginActivity t = target;
        // A second call throws here instead of failing later on the already-nulled view fields.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        t.mEtPhone = null;
        t.mEtPwd = null;
        t.mTvCode = null;
        t.mTvLoginTip = null;
        t.mTvLogin = null;
        t.iv_clear_search_result = null;

        // Removing the listeners stops the views from calling back into an activity whose fields
        // are now null.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
    }
}
