/*
 * Shows the about screen: onCreate inflates the layout, sets a fixed title, reads the app's own
 * version name and shows it with a "V" prefix, then gives the back icon to AboutBackClickListener.
 * The annotated fields are read right after setContentView, so the view binding must have filled
 * them by then.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;

import app.ui.callback.AboutBackClickListener;

public class AboutActivity extends BaseRecycleActivity {
    @BindView(R.id.tv_title_title)
    public TextView tvTitle;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;


    /**
     * Starts the screen with no extras, so a caller needs only a Context.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        tvTitle.setText("关于我们");
        try {
            PackageManager packageManager = getPackageManager();
            // Flags 0 asks for no extra package data, since only versionName is read.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            tvVersion.setText("V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is only logged, and the version view keeps whatever text the layout
            // gave it.
            e.printStackTrace();
        }
        mIvBack.setOnClickListener(new AboutBackClickListener(this));

    }

    @Override
    public Object createPresenter() {
        // No presenter is used here, so null is returned.
        return null;
    }
}
