/*
 * Lets the user pick a birthday. onCreate reads a "yyyy-MM-dd" string from the intent, limits the
 * picker to today, preselects the parsed date, and gives the confirm button and, on API 26 and
 * later, date changes to separate listeners. BirthdayPresenter reports success through
 * onBirthdaySuccess, which stores a rough age and closes the screen.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.sdk.work.utils.cache.PrefHelper;

import app.ui.callback.ChangeBirthdayConfirmListener;
import app.ui.callback.ChangeBirthdayDateListener;
import app.presenter.profile.BirthdayPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 修改生日
 * */
public class ChangeMyBirthdayActivity extends BaseRecycleActivity implements BirthdayPresenter.BirthdayView {

    @BindView(R.id.tv_next)
    public TextView mTvNext;
    @BindView(R.id.date_picker)
    public DatePicker mDatePicker;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    public String birthday;
    public String initialBirthday = "";

    /**
     * Returns the intent without starting it, so the caller decides how to launch it.
     */
    public static Intent createIntent(Context context, String birthday) {
        return new Intent(context, ChangeMyBirthdayActivity.class).putExtra("key_birthday", birthday);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar fully transparent with dark icons, before the layout is inflated.
        com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_change_my_birthday);
        birthday = getIntent().getStringExtra("key_birthday");

        // The confirm button starts disabled, and nothing in this class enables it.
        mTvNext.setEnabled(false);
        tvTitle.setText("出生日期");
        // Dates after the current moment cannot be picked.
        mDatePicker.setMaxDate(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
        	// A null extra or a string not in "yyyy-MM-dd" form throws, is caught below, and
        	// leaves the picker on its initial date.
        	Date date = simpleDateFormat.parse(birthday);
        	if (date != null) {
        	    Calendar c = Calendar.getInstance();
        	    c.setTime(date);
        	    // Calendar.MONTH is zero-based, as updateDate expects, so March is passed as 2
        	    // with no adjustment.
        	    mDatePicker.updateDate(c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
			}
		} catch (Exception e) {
            e.printStackTrace();
		}
        mTvNext.setOnClickListener(new ChangeBirthdayConfirmListener(this));
        // DatePicker.setOnDateChangedListener exists only from API 26, so older devices get no
        // change callback.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        	mDatePicker.setOnDateChangedListener(new ChangeBirthdayDateListener(this));
        }
    }

    @Override
    public Object createPresenter() {
        return new BirthdayPresenter(this);
    }

    @Override
    public void onBirthdayError(int code, String msg) {

    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @Override
    public void onBirthdaySuccess() {
        // The age counts years only. A year picked 30 years back stores 30 even if this year's
        // birthday is still to come.
        PrefHelper.putInt("pref_login_user_age", Calendar.getInstance().get(Calendar.YEAR) - mDatePicker.getYear());
        finish();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back goes through onBackPressed, which closes the screen without saving.
                onBackPressed();
                break;
        }
    }
}
