/*
 * Read-only screen that shows a fixed title and a bound status.
 */
package com.ralnorio.shengchat.component.activity.auth;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import app.ui.misc.AltPresenter;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;

public class BindInfoActivity extends BaseRecycleActivity<AltPresenter> implements AltPresenter.AltView {
    @BindView(R.id.tv_title_title)
    public TextView tvTitle;
    @BindView(R.id.tv_status)
    public TextView tvStatus;

    @Override
    public AltPresenter createPresenter() {
        return new AltPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text views can be set here because setContentView binds them.
        setContentView(R.layout.activity_bind_info);
        // Both labels are fixed strings, so the screen always shows the bound state.
        tvTitle.setText("绑定信息");
        tvStatus.setText("已绑定");
    }
}
