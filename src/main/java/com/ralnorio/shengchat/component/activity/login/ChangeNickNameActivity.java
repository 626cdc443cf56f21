/*
 * First step of the profile setup, and also usable to rename only. It prefills the nickname from
 * the login bean, keeps the next button enabled only while the field has text, and submits through
 * ChangeNickNameSubmitClick. On success in rename-only mode it posts EventChangeNameSuccess with
 * the entered text and closes. Otherwise it opens ChangeGenderActivity, and when that returns
 * RESULT_OK it returns RESULT_OK itself and finishes.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.app.Activity;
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

import app.login.ChangeNickNameSubmitClick;
import app.login.ChangeNickNameTextWatcher;
import app.presenter.profile.NicknamePresenter;

import com.jaeger.library.StatusBarUtil;
import app.helper.ActivityHelper;

import org.greenrobot.eventbus.EventBus;

public class ChangeNickNameActivity extends BaseRecycleActivity implements NicknamePresenter.NicknameView
{

    @BindView(R.id.et_nickname)
    public EditText         mEtNickname;
    @BindView(R.id.tv_next)
    public TextView         mTvNext;
    @BindView(R.id.iv_clear)
    public ImageView        ivClear;
    public BeanLogin login;

    @Override
    public Object createPresenter()
    {
        return new NicknamePresenter(this);
    }

    @Override
    public boolean usesStatusBar()
    {
        return false;
    }

    /**
     * Called after both success and error, so once the request has finished the button again
     * matches the current text.
     */
    public final void updateNextButton()
    {
        mTvNext.setEnabled(!ActivityHelper.isEmpty(mEtNickname));
    }

    @Override
    public void onNicknameSuccess()
    {
        // The flag is read from the intent on each call because it is not kept in a field;
        // createIntent writes the same key.
        boolean isOnlyChangeName = getIntent().getBooleanExtra("intent_is_only_change_name", false);
        if (isOnlyChangeName)
        {
            EventBus.getDefault().post(new EventChangeNameSuccess(mEtNickname.getText().toString()));
            finish();
        }
        else
        {
            Intent intent = ChangeGenderActivity.createIntent(this, login);
            startActivityForResult(intent, 1000);
        }
        // This still runs after finish(), so the button state is updated in both branches.
        updateNextButton();
    }

    @Override
    public void onNicknameError(final int code, final String msg)
    {
        updateNextButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK)
        {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this, 0);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_change_nickname);
        login = getIntent().getParcelableExtra("intent_info");
        // The watcher is added before the prefill, so setting the text below already passes
        // through it.
        mEtNickname.addTextChangedListener(new ChangeNickNameTextWatcher(this));
        if (login != null && login.getDisplay_name() != null)
        {
            mEtNickname.setText(login.getDisplay_name());
            // Puts the cursor after the last character of the prefilled name.
            mEtNickname.setSelection(mEtNickname.getText().toString().length());
            // Shown only when a name was prefilled; the clear branch of onViewClicked hides it
            // again.
            ivClear.setVisibility(View.VISIBLE);
        }
        mTvNext.setOnClickListener(new ChangeNickNameSubmitClick(this));
        boolean isOnlyChangeName = getIntent().getBooleanExtra("intent_is_only_change_name", false);
        if (isOnlyChangeName)
        {
            mTvNext.setText(R.string.text_finish);
        }
    }

    @OnClick({ R.id.iv_back, R.id.iv_clear })
    public void onViewClicked(View view)
    {
        if (view.getId() == R.id.iv_back)
        {
            onBackPressed();
        }
        else if (view.getId() == R.id.iv_clear)
        {
            mEtNickname.setText("");
            // INVISIBLE rather than GONE keeps the icon's layout space, so the field does not
            // shift.
            ivClear.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * isOnlyChangeName selects the rename-only mode that onCreate and onNicknameSuccess read.
     */
    public static Intent createIntent(final Context context, final BeanLogin login, final boolean isOnlyChangeName)
    {
        final Intent intent = new Intent(context, ChangeNickNameActivity.class);
        intent.putExtra("intent_info", login);
        intent.putExtra("intent_is_only_change_name", isOnlyChangeName);
        return intent;
    }

}
