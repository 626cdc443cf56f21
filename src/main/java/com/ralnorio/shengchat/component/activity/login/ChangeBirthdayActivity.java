/*
 * Lets the user pick a birthday on a date picker that stops at today and is prefilled from the
 * passed login bean, and hands confirmation to ChangeBirthdayConfirmClick, with the presenter
 * coming from createPresenter. On success it stores an age in preferences. In birthday-only mode
 * it then posts EventChangeBirthSuccess and closes; otherwise it moves on to ChangeAvatarActivity.
 * When that step returns RESULT_OK, this screen also returns RESULT_OK and finishes, so a
 * completed chain unwinds back to whoever started it.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;
import com.ralnorio.shengchat.network.modle.event.EventChangeBirthSuccess;
import com.sdk.work.utils.cache.PrefHelper;

import app.login.ChangeBirthdayConfirmClick;
import app.presenter.profile.BirthdayPresenter;

import com.jaeger.library.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ChangeBirthdayActivity extends BaseRecycleActivity  implements BirthdayPresenter.BirthdayView
{

    @BindView(R.id.tv_next)
    public TextView      mTvNext;
    @BindView(R.id.date_picker)
    public DatePicker    mDatePicker;
    /**
     * Value carried by EventChangeBirthSuccess in birthday-only mode; this class itself only reads
     * it.
     */
    public String birthday = "";

    public BeanLogin login;

    /**
     * True when the screen is opened only to edit the birthday; it is read from the intent in
     * onCreate and decides both the button label and where onBirthdaySuccess goes.
     */
    public boolean onlyChangeBirth;

    /**
     * Packs the login bean and the birthday-only flag under the same keys that onCreate reads
     * back.
     */
    public static Intent createIntent(final Context context, final BeanLogin login, final boolean onlyBirth)
    {
        final Intent intent = new Intent(context, ChangeBirthdayActivity.class);
        intent.putExtra("intent_info", login);
        intent.putExtra("key_is_only_change_birth", onlyBirth);
        return intent;
    }

    @Override
    public boolean usesStatusBar()
    {
        return false;
    }

    @Override
    public void onBirthdaySuccess()
    {
        // Only the year fields are subtracted, so month and day play no part: a picker year 25
        // below the current year stores 25.
        int age = Calendar.getInstance().get(Calendar.YEAR) - mDatePicker.getYear();
        PrefHelper.putInt("pref_login_user_age", age);
        if (onlyChangeBirth)
        {
            EventBus.getDefault().post(new EventChangeBirthSuccess(birthday));
            finish();
        }
        else
        {
            Intent intent = ChangeAvatarActivity.newIntent(this, login);
            // Request code 1000 is what onActivityResult checks before closing this screen once
            // the avatar step returns RESULT_OK.
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    public void onBirthdayError(final int code, final String msg)
    {

    }

    @Override
    public Object createPresenter()
    {
        return new BirthdayPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the avatar step, leaves this screen open.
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
        setContentView(R.layout.activity_change_birthday);
        login = getIntent().getParcelableExtra("intent_info");
        onlyChangeBirth = getIntent().getBooleanExtra("key_is_only_change_birth", false);
        if (onlyChangeBirth)
        {
            mTvNext.setText("完成");
        }
        // Capping the picker at the current time keeps future dates out of it.
        mDatePicker.setMaxDate(System.currentTimeMillis());
        if (login != null && !TextUtils.isEmpty(login.getBirthday()))
        {

            // The stored birthday is expected as yyyy-MM-dd; an unparsable value is caught below
            // and the picker keeps its default date.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try
            {
                Date date = simpleDateFormat.parse(login.getBirthday());
                if (date != null)
                {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, which is the form DatePicker.updateDate takes,
                    // so no adjustment is needed.
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DATE);
                    mDatePicker.updateDate(year, month, day);
                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        mTvNext.setOnClickListener(new ChangeBirthdayConfirmClick(this));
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
}
