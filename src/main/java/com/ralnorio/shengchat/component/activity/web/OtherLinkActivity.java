/*
 * Opens any URL passed to start() in a WebView with JavaScript and DOM storage turned on, and
 * keeps each navigation inside that WebView. Links using either of two app-launch schemes are
 * dropped the first time one appears and loaded normally after that. The firstLoad flag records
 * this for both schemes over the life of the activity.
 */
package com.ralnorio.shengchat.component.activity.web;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseActivity;

import app.helper.ActivityHelper;

public class OtherLinkActivity extends BaseActivity {

    @BindView(R.id.webview)
    public WebView webView;

    public String url;

    //首次遇到唤起 App 的链接时直接拦截
    public boolean firstLoad = true;

    public static void start(Context context, String url) {
        ActivityHelper.startActivity(context, OtherLinkActivity.class, "key_url", url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        url = getIntent().getStringExtra("key_url");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportMultipleWindows(false);
        //设置宽页模式（适配不同宽度的手机屏幕）
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // One flag serves both schemes. If a link of the first scheme has already been
                // dropped, the next link of the second scheme is loaded rather than dropped.
                if (url.contains("bilibili://video/")) {
                    if (firstLoad) {
                        firstLoad = false;
                        return true;
                    } else {
                        view.loadUrl(url);
                        return true;
                    }
                }

                if (url.contains("kwai://work/")) {
                    if (firstLoad) {
                        firstLoad = false;
                        return true;
                    } else {
                        view.loadUrl(url);
                        return true;
                    }
                }

                // Loading the link here and returning true keeps every other link in this WebView
                // instead of letting the system handle it.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }
}
