/*
 * Shows an about screen with the app icon and name from the config held by App.instance, the
 * installed version name prefixed with "V", and two rows that open the user agreement or the
 * privacy policy. Clicks on the two rows reach onClick through the binding class, which passes in
 * the row's view so that its id picks the key sent to AgreementActivity. The back icon gets an
 * AboutCloseListener instead.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.web.AgreementActivity;
import com.sdk.work.utils.GlideUtils;
import app.ui.mine.listener.AboutCloseListener;

/**
 * 关于我们
 */
public class AboutV2Activity extends BaseRecycleActivity {

    @BindView(R.id.tv_title_title)
    public TextView            tvTitle;
    @BindView(R.id.tv_version)
    public TextView            tvVersion;
    @BindView(R.id.iv_back)
    public ImageView           mIvBack;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.app_name_tv)
    public TextView app_name_tv;
    @BindView(R.id.rl_user_agreement)
    public RelativeLayout rl_user_agreement;


    /**
     * Only needs a Context and puts no extras on the Intent, so the screen reads nothing from it.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutV2Activity.class));
    }

    @OnClick({R.id.rl_user_agreement,R.id.rl_user_privacy})
    public void onClick(View v) {
        // Each row id maps to one string key for AgreementActivity, and any other id falls through
        // and does nothing.
        switch (v.getId()) {
            case R.id.rl_user_agreement:
                AgreementActivity.start(this,"key_show_user_agreement");
                break;
            case R.id.rl_user_privacy:
                AgreementActivity.start(this,"key_show_privacy_policy");
                break;
            default:
                break;
        }
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_v2);
        tvTitle.setText("关于我们");

        GlideUtils.loadImage(iv_logo, App.instance.getAppConfig().getApp_info().getIcon());
        app_name_tv.setText(App.instance.getAppConfig().getApp_info().getName());

        try {
            // Flag 0 asks for basic package info, which is enough for versionName; if the lookup
            // fails, the version text stays as the layout set it.
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            tvVersion.setText("V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        mIvBack.setOnClickListener(new AboutCloseListener(this));
    }

}
