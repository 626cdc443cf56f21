/*
 * Runnable that evaluates a fixed script in a WebView and ignores the result; LinkLoader posts it
 * to inject the page script.
 */
package app.share.webview;

import android.webkit.WebView;

public final class JavascriptRunnable implements Runnable {

    private final WebView webView;
    private final String  script;

    public JavascriptRunnable(WebView webView, String script) {
        super();
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void run() {
        webView.evaluateJavascript(script, null);
    }
}
