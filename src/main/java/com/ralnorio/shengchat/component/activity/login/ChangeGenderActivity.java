/*
 * Gender step of the profile setup. Two radio buttons record the choice as 1 or 2 in gender and
 * swap their top icons, and the next button confirms through ChangeGenderConfirmClick. A
 * successful save leads on to ChangeBirthdayActivity in chained rather than birthday-only mode. A
 * RESULT_OK coming back from that step is passed up, and this screen finishes.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;
import com.sdk.work.utils.BaseViewUtils;

import app.common.util.CommonUtils;
import app.login.ChangeGenderConfirmClick;
import app.presenter.profile.GenderPresenter;

import com.jaeger.library.StatusBarUtil;

public class ChangeGenderActivity extends BaseRecycleActivity  implements GenderPresenter.GenderView
{

    @BindView(R.id.rb_male)
    public RadioButton                    mRbMale;
    @BindView(R.id.rb_female)
    public RadioButton                    mRbFemale;
    @BindView(R.id.rg_gender)
    public RadioGroup                     mRgGender;
    @BindView(R.id.tv_next)
    public TextView                       mTvNext;
    /**
     * Stays 0 until a button is checked; the male listener writes 1, the female listener writes 2,
     * and an uncheck leaves the value as it is.
     */
    public int                    gender = 0;
    public BeanLogin login;

    /**
     * Static access to the presenter built by createPresenter, for code that holds only the
     * activity.
     */
    public static Object presenterOf(ChangeGenderActivity activity)
    {
        return activity.getPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this, 0);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_change_gender);
        login = getIntent().getParcelableExtra("intent_info");
        mRbMale.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int iconId = isChecked ? R.drawable.icon_gender_male_checked : R.drawable.icon_gender_male;
            BaseViewUtils.setViewDrawableTop(buttonView, iconId);
            if (isChecked)
            {
                gender = 1;
            }
            // The next button is enabled on any change of this button, whether it was checked or
            // unchecked.
            mTvNext.setEnabled(true);
        });
        mRbFemale.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int iconId = isChecked ? R.drawable.icon_gender_female_checked : R.drawable.icon_gender_female;
            BaseViewUtils.setViewDrawableTop(buttonView, iconId);
            if (isChecked)
            {
                gender = 2;
            }
            mTvNext.setEnabled(true);
        });
        // The listeners are attached first, so checking a button here from the login's gender also
        // sets gender, swaps the icon and enables the next button; a gender that maps to neither 1
        // nor 2 leaves both buttons unchecked.
        if (login != null)
        {
            mRbMale.setChecked(CommonUtils.genderToCode(login.getGender()) == 1);
            mRbFemale.setChecked(CommonUtils.genderToCode(login.getGender()) == 2);
        }

        mTvNext.setOnClickListener(new ChangeGenderConfirmClick(this));
    }

    @OnClick({ R.id.iv_back })
    public void onViewClicked(View view)
    {
        if (view.getId() != R.id.iv_back)
        {
            return;
        }
        onBackPressed();
    }

    @Override
    public boolean usesStatusBar()
    {
        return false;
    }

    @Override
    public void onGenderSuccess()
    {
        // Passing false keeps the birthday screen in chained mode, so it continues to the avatar
        // step instead of finishing on its own.
        Intent intent = ChangeBirthdayActivity.createIntent(this, login,false);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onGenderError(final int code, final String msg)
    {

    }

    @Override
    public Object createPresenter()
    {
        return new GenderPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 matches the request started in onGenderSuccess.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK)
        {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public static Intent createIntent(final Context context, final BeanLogin login)
    {
        final Intent intent = new Intent(context, ChangeGenderActivity.class);
        intent.putExtra("intent_info", login);
        return intent;
    }
}
