/*
 * Registration step for picking a sex and a birth date. onCreate caps the date picker at today,
 * starts it at 1 January 1980, and wires the date panel and the sex buttons. A sex tap sets sex to
 * 1 or 2 and refreshes icons, colours and the Next button. A touch outside both the date row and
 * the open picker panel hides the panel. The save callbacks of ProfileSavePresenter close the
 * loading popup and open MainActivity once the other pending save has been cleared.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.login.SexAgeDatePickedClick;
import app.login.SexAgeHomeClick;
import app.login.SexAgeResetDateClick;
import app.login.SexAgeShowPickerClick;
import app.login.SexAgeSubmitClick;
import app.presenter.profile.ProfileSavePresenter;
import app.presenter.profile.ProfileSavePresenter.ProfileSaveView;

public class SettingSexAgeActivity extends BaseRecycleActivity implements ProfileSaveView {

    @BindView(R.id.iv_close)
    public ImageView mIvClose;
    @BindView(R.id.iv_sex_male)
    public ImageView mIvSexMale;
    @BindView(R.id.tv_sex_male)
    public TextView mTvSexMale;
    @BindView(R.id.iv_sex_female)
    public ImageView mIvSexFemale;
    @BindView(R.id.tv_sex_female)
    public TextView mTvSexFemale;
    @BindView(R.id.ll_sex)
    public LinearLayout mLlSex;
    @BindView(R.id.tv_des)
    public TextView mTvDes;
    @BindView(R.id.tv_date)
    public TextView mTvDate;
    @BindView(R.id.iv_orientation)
    public ImageView mIvOrientation;
    @BindView(R.id.ll_date)
    public LinearLayout mLlDate;
    @BindView(R.id.tv_next)
    public TextView mTvNext;
    @BindView(R.id.date_picker)
    public DatePicker mDatePicker;
    @BindView(R.id.ll_picker)
    public LinearLayout mLlPicker;
    @BindView(R.id.tv_reset_date)
    public TextView mTvResetDate;
    @BindView(R.id.tv_confirm_date)
    public TextView mTvConfirmDate;

    /**
     * -1 means nothing is chosen yet; updateNextButton reads any other value as a choice.
     */
    public int sex = -1; // 1-男 2-女
    public LoadingPopupView loadingPopup;

    /**
     * Each save callback clears its own flag and acts only if the other flag is already false.
     */
    public boolean nameSaved = false;
    public boolean sexSaved = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_sex_age);

        // 返回
        mIvClose.setOnClickListener(new SexAgeHomeClick(this));

        // 日期选择

        mDatePicker.setMaxDate(System.currentTimeMillis());
        // DatePicker months start at 0, so (1980, 0, 1) is 1 January 1980.
        mDatePicker.updateDate(1980, 0, 1);

        mLlDate.setOnClickListener(new SexAgeShowPickerClick(this));
        mTvResetDate.setOnClickListener(new SexAgeResetDateClick(this));
        mTvConfirmDate.setOnClickListener(new SexAgeDatePickedClick(this));

        // 性别
        mIvSexMale.setOnClickListener(maleClickListener);
        mTvSexMale.setOnClickListener(maleClickListener);
        mIvSexFemale.setOnClickListener(femaleClickListener);
        mTvSexFemale.setOnClickListener(femaleClickListener);

        // 下一步
        mTvNext.setOnClickListener(new SexAgeSubmitClick(this));

    }

    /**
     * Icon and label share this listener, so a tap on either one selects male.
     */
    public final NoDoubleClickListener maleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            sex = 1;
            updateSexViews(SettingSexAgeActivity.this);
        }
    };

    public final NoDoubleClickListener femaleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            sex = 2;
            updateSexViews(SettingSexAgeActivity.this);
        }
    };

    /**
     * 更新性别选择状态
     */
    public static void updateSexViews(SettingSexAgeActivity activity) {
        // Any value other than 1 or 2 leaves the views unchanged but still refreshes Next.
        if (activity.sex == 1) {
            activity.mIvSexMale.setImageResource(R.drawable.icon_login_male_active);
            activity.mIvSexFemale.setImageResource(R.drawable.icon_login_female_nomal);
            activity.mTvSexMale.setTextColor(activity.getResources().getColor(R.color.color_FFFFFF));
            activity.mTvSexFemale.setTextColor(activity.getResources().getColor(R.color.color_54657e));
            activity.mTvSexMale.setBackground(activity.getDrawable(R.drawable.bg_btn_sex_male_active));
            activity.mTvSexFemale.setBackground(activity.getDrawable(R.drawable.bg_follow_v2));
        } else if (activity.sex == 2) {
            activity.mIvSexMale.setImageResource(R.drawable.icon_login_male_nomal);
            activity.mIvSexFemale.setImageResource(R.drawable.icon_login_female_active);
            activity.mTvSexMale.setTextColor(activity.getResources().getColor(R.color.color_54657e));
            activity.mTvSexFemale.setTextColor(activity.getResources().getColor(R.color.color_FFFFFF));
            activity.mTvSexMale.setBackground(activity.getDrawable(R.drawable.bg_follow_v2));
            activity.mTvSexFemale.setBackground(activity.getDrawable(R.drawable.bg_btn_sex_female_active));
        }
        activity.updateNextButton();
    }

    /**
     * 更新下一步按钮的状态
     */
    public final void updateNextButton() {
        // 日期或性别任一已选择即可
        boolean hasDate = !TextUtils.isEmpty(mTvDate.getText().toString());
        // Example: sex 2 with an empty date text enables Next, and so does a date with sex still
        // -1.
        boolean hasSex = sex != -1;
        mTvNext.setEnabled(hasDate || hasSex);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingSexAgeActivity.class));
    }

    @Override
    public Object createPresenter() {
        return new ProfileSavePresenter(this);
    }

    // 点击日期选择器以外的区域时隐藏选择器
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is tested, and raw screen coordinates are used because
        // getGlobalVisibleRect gives screen coordinates.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (mLlPicker.getVisibility() == View.VISIBLE) {
                Rect pickerRect = new Rect();
                Rect dateRect = new Rect();
                mLlDate.getGlobalVisibleRect(dateRect);
                mLlPicker.getGlobalVisibleRect(pickerRect);
                // The date row is excluded, so a tap on the row is never treated as outside the
                // panel.
                if (!pickerRect.contains((int) event.getRawX(), (int) event.getRawY()) && !dateRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    mLlPicker.setVisibility(View.GONE);
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target after the panel is
        // hidden.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onNameSaved() {
        nameSaved = false;
        if (!sexSaved) {
            dismissLoading();
            MainActivity.start(this);
            finish();
        }
    }

    @Override
    public void onAvatarSaved() {
        sexSaved = false;
        if (!nameSaved) {
            dismissLoading();
            MainActivity.start(this);
            finish();
        }
    }

    @Override
    public void onNameSaveError(int errorCode, String errMsg) {
        nameSaved = false;
        if (!sexSaved) {
            dismissLoading();
        }
    }

    @Override
    public void onAvatarSaveError(int errorCode, String errMsg) {
        sexSaved = false;
        if (!nameSaved) {
            dismissLoading();
        }
    }

    public void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    /**
     * super is not called, so the system back key does nothing.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回键
    }
}
