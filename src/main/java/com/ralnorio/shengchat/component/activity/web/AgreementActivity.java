package com.ralnorio.shengchat.component.activity.web;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.network.modle.bean.BeanAppConfig;
import com.ralnorio.shengchat.component.activity.base.BaseActivity;

import app.helper.ActivityHelper;

/**
 * Shows one of the two agreement pages in a WebView, chosen by the show type passed to start().
 */
public class AgreementActivity extends BaseActivity {

    @BindView(R.id.webview)
    public WebView webView;

    public String showType;

    public static void start(Context context, String showType) {
        ActivityHelper.startActivity(context, AgreementActivity.class, "key_show_type", showType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        showType = getIntent().getStringExtra("key_show_type");
        // showType must be non-null because equals is called on it directly. Any value other than
        // the two known types leaves the WebView empty.
        // The pages the app config names are shown once the config has come; before that, the
        // fixed ones.
        BeanAppConfig.AppInfo appInfo = App.instance.getAppConfig().getApp_info();
        if (showType.equals("key_show_user_agreement")) {
            webView.loadUrl(appInfo.getUser_agreement() != null ? appInfo.getUser_agreement() : "https://docs.example/%E7%94%9F%E8%81%8A%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html");
        } else if (showType.equals("key_show_privacy_policy")) {
            webView.loadUrl(appInfo.getPrivacy_agreement() != null ? appInfo.getPrivacy_agreement() : "https://docs.example/%E7%94%9F%E8%81%8A%E9%9A%90%E7%A7%81%E5%8D%8F%E8%AE%AE.html");
        }
    }
}
