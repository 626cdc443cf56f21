/*
 * Message bridge between native code and a loaded page, which LinkLoader registers as the page's
 * scWebviewProxy object. The page calls postMessage with JSON events. A link_loaded event makes
 * sendQueryLink send a query_link event back through the page's proxy module and start a 5-second
 * timeout that reports null. A share_link event cancels that timeout and reports the event data,
 * overlaid with linkInfo, to callback. linkInfo must be set before link_loaded arrives, because
 * sendQueryLink reads it without a null check.
 */
package app.share.webview;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ralnorio.shengchat.network.chat.GsonHelper;
import com.ralnorio.shengchat.network.modle.bean.BeanTransformLink;
import com.ralnorio.shengchat.network.modle.bean.BeanWebEventMessage;
import com.ralnorio.shengchat.network.modle.bean.BeanWebEventMessage.BeanEventData;

import app.websocket.handler.MessageCallback;
import app.websocket.handler.WeakHandler;
import com.google.gson.internal.Primitives;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class LinkJsBridge implements MessageCallback {
    public final  WebView      webView;
    public        Callback     callback;
    public        String       pageUrl;
    public        BeanTransformLink        linkInfo;
    public final  WeakHandler  handler = new WeakHandler(this);

    public interface Callback {
        void onResult(BeanEventData result);
    }


    public LinkJsBridge(WebView webView) {
        this.webView = webView;
    }

    public final void sendQueryLink() {
        // Give up with a null result if the page does not answer within 5 seconds
        handler.postDelayed(() -> {
            // Clears every pending post on this handler, so if link_loaded arrived twice, the
            // first timeout also removes the second and null is reported once.
            handler.removeCallbacksAndMessages(null);
            if (this.callback != null) {
                this.callback.onResult(null);
            }
        }, 5000);
        BeanEventData data = new BeanEventData();
        if (!TextUtils.isEmpty(linkInfo.getPlatform())){
            data.setPlatform(linkInfo.getPlatform());
        }
        BeanWebEventMessage message = new BeanWebEventMessage();
        message.setEventType("query_link");
        message.setEventData(data);
        String msg = GsonHelper.toJson(message);
        // Evaluation goes through webView.post because this is reached from postMessage, which
        // runs on the WebView's JavaScript bridge thread and not on the UI thread.
        webView.post(() -> {
            String format = String.format("require(\"proxy\").then(function(proxy){proxy.postMessage('%s')})", msg);
            webView.evaluateJavascript(format, null);
        });

    }

    @JavascriptInterface
    public void postMessage(String msg) {
        Log.e("postMessage", "msg:" + msg);
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Gson gson = new Gson();
        try {
            Object parsed = gson.fromJson(msg, (Type) BeanWebEventMessage.class);
            // Primitives.wrap returns a non-primitive class unchanged, so this is a plain cast of
            // the parsed object.
            BeanWebEventMessage message = Primitives.wrap(BeanWebEventMessage.class).cast(parsed);
            if (message == null || message.getEventType() == null) {
                return;
            }
            switch (message.getEventType()) {
                case "share_link":
                    // When linkInfo is set, the icon, platform, link and platform name come from
                    // the server response and not from the page. A share_link without event data
                    // then throws, the catch swallows the exception, and the pending timeout later
                    // reports null.
                    if(linkInfo!=null){
                        message.getEventData().setIcon(linkInfo.getIcon());
                        message.getEventData().setPlatform(linkInfo.getPlatform());
                        message.getEventData().setLink(linkInfo.getOpen_link());
                        message.getEventData().setPlatform_name(linkInfo.getPlatform_name());
                    }
                    BeanEventData data = message.getEventData();
                    handler.removeCallbacksAndMessages(null);
                    if (this.callback != null) {
                        this.callback.onResult(data);
                    }
                    break;
                case "link_loaded":
                    sendQueryLink();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleEvent(Message msg) {

    }
}
