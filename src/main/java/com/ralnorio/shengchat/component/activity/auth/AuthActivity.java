/*
 * Login form screen that gets its presenter from itself and attaches input watchers to the name
 * and number fields once the layout is set.
 */
package com.ralnorio.shengchat.component.activity.auth;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import app.listener.auth.AuthNameTextWatcher;
import app.listener.auth.AuthNumTextWatcher;
import app.ui.misc.MiscPresenter;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;

public class AuthActivity extends BaseRecycleActivity<MiscPresenter> implements MiscPresenter.MiscView {
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_num)
    public EditText etNum;
    @BindView(R.id.tv_save)
    public TextView tvSave;

    @Override
    public MiscPresenter createPresenter() {
        return new MiscPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);

        // The fields are only filled by setContentView, so the watchers must be attached after it;
        // each watcher gets this activity.
        etName.addTextChangedListener(new AuthNameTextWatcher(this));
        etNum.addTextChangedListener(new AuthNumTextWatcher(this));
    }

}
