/*
 * Shows one notice page. The static start method packs a title and a URL into the launching
 * Intent, and onCreate reads them back under the same keys. onCreate then sets up the WebView and
 * loads the URL through a NoticeWebViewClient built with this activity.
 */
package com.ralnorio.shengchat.component.activity.site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;

import activity.site.notice.NoticeWebViewClient;
import com.jaeger.library.StatusBarUtil;

public class NoticeDetailActivity extends BaseRecycleActivity {
    @BindView(R.id.webview)
    public WebView webView;

    public String title;
    public String url;

    /**
     * 启动activity
     */
    public static void start(Context context, String title, String url) {
        // start only builds the Intent and starts it. The extra keys written here must match the
        // ones onCreate reads, or title and url come back null.
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_url", url);
        context.startActivity(intent);
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this, 0);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_notice_detail);
        title = getIntent().getStringExtra("key_title");
        url = getIntent().getStringExtra("key_url");
        // JavaScript and DOM storage are both switched on so that pages which run scripts and keep
        // local state can work. The webView field must already be bound at this point, or these
        // calls fail.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBlockNetworkImage(false);
        // The client is set before loadUrl so that it also handles the first page load.
        webView.setWebViewClient(new NoticeWebViewClient(this));
        webView.loadUrl(url);
    }

}
