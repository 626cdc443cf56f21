/*
 * Lets the user choose all, male or female, held as gender 0, 1 or 2 and shown by making exactly
 * one of three check icons visible. The starting value comes from the "key_gender" extra. Tapping
 * a row updates the value and the icons and enables the next button. Next sends the value through
 * GenderPresenter, and onGenderSuccess closes the screen.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;

import app.presenter.profile.GenderPresenter;

/**
 * 修改性别
 * */
public class ChangeMyGenderActivity extends BaseRecycleActivity implements GenderPresenter.GenderView {

    /**
     * Expects "male" or "female", and any other string later maps to 0.
     */
    public static Intent createIntent(Context context, String gender) {
        return new Intent(context, ChangeMyGenderActivity.class).putExtra("key_gender", gender);
    }

    @BindView(R.id.iv_all_select)
    public ImageView ivAllSelect;
    @BindView(R.id.iv_male_select)
    public ImageView ivMaleSelct;
    @BindView(R.id.iv_female_select)
    public ImageView ivFemaleSelect;
    @BindView(R.id.tv_next)
    public View tvNext;
    public String genderKey;
    public int gender;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_change_my_gender);
        genderKey = getIntent().getStringExtra("key_gender");

        // The extra must be present, because equals is called on it. For example, "female" gives 2
        // and an empty string gives 0.
        if (genderKey.equals("male")) {
        	gender = 1;//男
		}else if (genderKey.equals("female")){
            gender = 2;//女
		}else {
			gender = 0;//所有
		}

        updateGenderSelection();
    }

    @Override
    public Object createPresenter() {
        return new GenderPresenter(this);
    }

    /**
     * INVISIBLE rather than GONE keeps each icon's space, so the rows do not shift. A value
     * outside 0 to 2 leaves all icons as they were.
     */
    public final void updateGenderSelection() {
        if (gender == 0) {
            ivAllSelect.setVisibility(View.VISIBLE);
            ivMaleSelct.setVisibility(View.INVISIBLE);
            ivFemaleSelect.setVisibility(View.INVISIBLE);
        } else if (gender == 1) {
            ivAllSelect.setVisibility(View.INVISIBLE);
            ivMaleSelct.setVisibility(View.VISIBLE);
            ivFemaleSelect.setVisibility(View.INVISIBLE);
        } else if (gender == 2) {
            ivAllSelect.setVisibility(View.INVISIBLE);
            ivMaleSelct.setVisibility(View.INVISIBLE);
            ivFemaleSelect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @Override
    public void onGenderError(int code, String msg) {

    }

    @Override
    public void onGenderSuccess() {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.rl_all, R.id.rl_male, R.id.rl_female, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes the screen without sending the choice.
                finish();
                break;
            case R.id.rl_all:
                gender = 0;
                updateGenderSelection();
                // Nothing in this class disables the button again after a row is tapped.
                tvNext.setEnabled(true);
                break;
            case R.id.rl_male:
                gender = 1;
                updateGenderSelection();
                tvNext.setEnabled(true);
                break;
            case R.id.rl_female:
                gender = 2;
                updateGenderSelection();
                tvNext.setEnabled(true);
                break;
            // Sends the current value. For example, after tapping the female row, 2 is sent.
            case R.id.tv_next:
                ((GenderPresenter) getPresenter()).updateGender(gender);
                break;
        }
    }
}
