package app.share.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Client of the hidden WebView that opens a shared page for link parsing: the page and its web
 * redirects load in that WebView; links to other schemes (apps) are not followed.
 */
public class PageWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return url == null || !(url.startsWith("http://") || url.startsWith("https://"));
    }
}
