/*
 * Resolves a link through the share-link service, then opens the returned open_link in a WebView
 * and injects a script named by the server, so the page can report share data through
 * LinkJsBridge. The script URL is looked up in PrefHelper for a file that was already downloaded.
 * If none is stored, ScriptDownloadObserver downloads the script, stores its path and calls
 * injectPage. A missing link, a missing script or a business error ends with a null result. The
 * callback field is read later by the bridge and the download observer, so a second loadLink
 * changes where earlier pending work reports.
 */
package app.share.webview;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ralnorio.shengchat.network.modle.bean.BeanTransformLink;
import com.ralnorio.shengchat.network.modle.params.BodyQueryLink;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.download.DownloadApi;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.utils.cache.PrefHelper;

import app.network.NetworkClient;
import app.network.api.ShareLinkApi;
import com.sdk.work.utils.FileUtils;

public class LinkLoader {
    public LinkJsBridge.Callback callback;

    public void loadLink(WebView webView, String url, LinkJsBridge.Callback callback) {
        this.callback = callback;
        BaseObserver<BeanTransformLink> observer = new BaseObserver<BeanTransformLink>() {
            @Override
            public void onBusinessSuccess(BeanTransformLink entry) {
                super.onBusinessSuccess(entry);
                if(entry!=null&&!TextUtils.isEmpty(entry.getOpen_link())){
                    String js = entry.getScript()!=null?entry.getScript():"";
                    // A link with no script still ends the request, with a null result.
                    if(TextUtils.isEmpty(js)){
                        if (LinkLoader.this.callback != null) {
                            LinkLoader.this.callback.onResult(null);
                        }
                    }else {
                        // The script URL maps to the path of its downloaded file
                        String path = PrefHelper.getString(js);
                        if(!TextUtils.isEmpty(path)){
                            Log.e("postMessage","jstext_缓存:");
                            injectPage(webView, entry, FileUtils.readFileText(path), url);
                        }else {
                            ScriptDownloadObserver downloadObserver = new ScriptDownloadObserver(LinkLoader.this, webView.getContext(), ".js", js, webView, entry,url);
                            NetworkClient.subscribeOnMain(NetworkClient.createService(DownloadApi.class).downloadFile(js), downloadObserver);
                        }
                    }
                }else {
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }
            }

            @Override
            public void onBusinessError(BaseEntry entry) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        };

        BodyQueryLink body = new BodyQueryLink();
        body.setLink(url);
        NetworkClient.subscribeOnMain(NetworkClient.createService(ShareLinkApi.class)
                .queryShareLink(body), observer);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void injectPage(WebView targetWebView, BeanTransformLink entry, String jstext, String url) {
        // With no WebView nothing is reported, so the callback is never called for this request.
        if (targetWebView == null) {
            return;
        }
        WebSettings settings = targetWebView.getSettings();
        // Settings and the bridge are set up before loadUrl because an object added with
        // addJavascriptInterface becomes visible to page script only after the next load.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(false);
        settings.setBlockNetworkLoads(false);
        settings.setBlockNetworkImage(false);
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NORMAL);
        settings.setUserAgentString(entry.getUa());
        LinkJsBridge jsBridge = new LinkJsBridge(targetWebView);
        jsBridge.pageUrl = url;
        jsBridge.callback = callback;
        jsBridge.linkInfo = entry;
        targetWebView.addJavascriptInterface(jsBridge, "scWebviewProxy");
        targetWebView.setWebViewClient(new PageWebViewClient());
        targetWebView.loadUrl(entry.getOpen_link());
        // The script runs on a fixed 2-second delay after the load request, so its timing depends
        // on the clock and not on page progress.
        targetWebView.postDelayed(new JavascriptRunnable(targetWebView,jstext), 2000);

    }


}
