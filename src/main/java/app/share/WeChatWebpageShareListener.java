/*
 * Glide listener that shares a web page link to WeChat and uses the loaded bitmap as the link's
 * thumbnail. A failed load hands the share to CommonUtils.shareWebPageToWeChat with the launcher
 * icon resource in place of a thumbnail, while a null bitmap only shows a failure toast. A ready
 * bitmap is shrunk when it is large, then sent with the page URL, title and description to the
 * timeline for scene 1 or to a chat session otherwise. Both callbacks return false so Glide still
 * updates its target.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.ralnorio.shengchat.R;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.util.CommonUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 分享微信链接的监听器
 */
public final class WeChatWebpageShareListener implements RequestListener<Bitmap> {

    private final Context context;
    private final String appId;

    private final int scene;

    private final String url;
    private final String title;
    private final String description;

    public WeChatWebpageShareListener(Context context, String appId, int scene, String url, String title, String description) {
        this.context = context;
        this.appId = appId;
        this.scene = scene;
        this.url = url;
        this.title = title;
        this.description = description;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o, Target<Bitmap> target, boolean isFirstResource) {
        CommonUtils.shareWebPageToWeChat(
                context,
                appId,
                scene,
                url,
                title,
                description,
                R.mipmap.ic_launcher);
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource,
                                   boolean isFirstResource) {
        Context context = this.context;
        String  appId   = this.appId;
        int     scene   = this.scene;
        String  url     = this.url;
        String  title   = this.title;
        String  description = this.description;

        if (bitmap == null) {
            ToastUtils.show("分享失败");
        } else {
            // The check is on allocated pixel memory, not on PNG size: a 100x100 bitmap at 4 bytes
            // per pixel takes 40,000 bytes, which is above the 32,768 limit, so it goes through
            // createThumbBitmap.
            if (bitmap.getAllocationByteCount() > 1024 * 32) { // 32K
                bitmap = CommonUtils.createThumbBitmap(bitmap, false);
            }

            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId, true);
            iwxapi.registerApp(appId);

            // This only shows a toast; the request is still sent.
            if (!iwxapi.isWXAppInstalled()) {
                ToastUtils.show("未检测到微信客户端");
            }

            WXWebpageObject wxWebpageObject = new WXWebpageObject();
            wxWebpageObject.webpageUrl = url;

            WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
            wxMediaMessage.title = title;
            wxMediaMessage.description = description;

            // Unlike the image share, the thumbnail is the bitmap itself and is not rescaled to a
            // fixed size.
            wxMediaMessage.thumbData = CommonUtils.bitmapToPngBytes(bitmap, false);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = CommonUtils.withTimestamp("webpage"); // transaction字段用于唯一标识一个请求
            req.message = wxMediaMessage;
            req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            iwxapi.sendReq(req); // 调用api接口，发送数据到微信
        }

        return false;
    }
}
