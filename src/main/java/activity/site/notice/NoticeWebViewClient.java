/*
 * WebView client for NoticeDetailActivity that keeps link navigation inside the same WebView.
 */
package activity.site.notice;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralnorio.shengchat.component.activity.site.NoticeDetailActivity;

public class NoticeWebViewClient extends WebViewClient {

    public final NoticeDetailActivity activity;

    public NoticeWebViewClient(NoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true tells the WebView the navigation is handled, so
        // clicked links open in place instead of being passed elsewhere.
        view.loadUrl(url);
        return true;
    }
}
