/*
 * Lets the user edit their nickname, prefilled from a BeanLogin passed in the launching Intent.
 * onCreate reads that extra and attaches a text watcher and a confirm listener, both built around
 * this activity. NicknamePresenter then reports back through onNicknameSuccess or onNicknameError.
 * On success, the text currently in the field is posted on the default EventBus as
 * EventChangeNameSuccess and the screen closes.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;
import com.ralnorio.shengchat.network.modle.event.EventChangeNameSuccess;

import app.ui.callback.ChangeNameConfirmListener;
import app.ui.callback.ChangeNameTextWatcher;
import app.presenter.profile.NicknamePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc : 修改昵称
 */
public class ChangeMyNameActivity extends BaseRecycleActivity implements NicknamePresenter.NicknameView {
    @BindView(R.id.et_nickname)
    public EditText mEtNickname;
    @BindView(R.id.tv_next)
    public TextView mTvNext;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;

    public BeanLogin loginInfo;


    /**
     * The extra key "intent_info" must match the key read back in onCreate.
     */
    public static Intent createIntent(Context context, BeanLogin loginInfo) {
        Intent intent = new Intent(context, ChangeMyNameActivity.class);
        intent.putExtra("intent_info", loginInfo);
        return intent;
    }


    @Override
    public Object createPresenter() {
        return new NicknamePresenter(this);
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_change_my_name);

        // This is null when the extra is missing; the field then starts empty and the clear icon
        // keeps its layout visibility.
        loginInfo = getIntent().getParcelableExtra("intent_info");

        // The watcher is attached before the prefill below, so the setText call on the old name
        // already passes through it.
        mEtNickname.addTextChangedListener(new ChangeNameTextWatcher(this));

        if (loginInfo != null && loginInfo.getDisplay_name() != null) {
            mEtNickname.setText(loginInfo.getDisplay_name());
            // Puts the cursor after the last character, so a 5-character name gives selection
            // index 5.
            mEtNickname.setSelection(mEtNickname.getText().toString().length());
            ivClear.setVisibility(View.VISIBLE);
        }

        mTvNext.setOnClickListener(new ChangeNameConfirmListener(this));
        mTvNext.setText(R.string.text_finish);
    }


    @OnClick({R.id.iv_back, R.id.iv_clear})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.iv_clear) {
            // Clearing the field also goes through the text watcher; the clear icon is hidden
            // because there is nothing left to clear.
            mEtNickname.setText("");
            ivClear.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onNicknameSuccess() {
        // The name is read from the field at the moment of success, not at the moment of
        // submission.
        EventBus.getDefault().post(new EventChangeNameSuccess(mEtNickname.getText().toString()));
        finish();
    }

    /**
     * Failures are not reported: the screen stays open with the entered text, and the user can
     * retry.
     */
    @Override
    public void onNicknameError(int errorCode, String errorMessage) {

    }
}
