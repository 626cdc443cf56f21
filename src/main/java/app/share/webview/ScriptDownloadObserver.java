/*
 * Finishes the download branch of LinkLoader. A successful download stores the file path under the
 * script URL in PrefHelper, reads the file and passes it to the loader's injectPage with the
 * WebView, link info and page URL given at construction. A failed download reports null to the
 * loader's current callback.
 */
package app.share.webview;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import com.ralnorio.shengchat.network.modle.bean.BeanTransformLink;
import com.sdk.work.observable.DownloadObserver;
import com.sdk.work.utils.cache.PrefHelper;

import com.sdk.work.utils.FileUtils;

import java.io.InputStream;

public class ScriptDownloadObserver extends DownloadObserver {
    public final String       scriptUrl;
    public final WebView      webView;
    public final LinkLoader   loader;
    public final BeanTransformLink  linkInfo;
    public final String pageUrl;

    public ScriptDownloadObserver(LinkLoader loader, Context context, String extension,
                                  String scriptUrl, WebView webView, BeanTransformLink entry,
                                  String pageUrl) {
        super(context, extension);
        this.loader = loader;
        this.scriptUrl = scriptUrl;
        this.webView = webView;
        this.linkInfo = entry;
        this.pageUrl = pageUrl;
    }

    @Override
    public void onDownloadFailed() {
        if (loader.callback != null) {
            loader.callback.onResult(null);
        }
    }

    @Override
    public void onDownloadSuccess(String filePath, InputStream s) {
        Log.e("postMessage","jstext_下载:");
        // The path is stored before injection, so later loads of the same script URL read this
        // file instead of downloading it again.
        PrefHelper.putString(scriptUrl, filePath);
        String  jstext = FileUtils.readFileText(filePath);
        loader.injectPage(webView,linkInfo,jstext,pageUrl);
    }
}
