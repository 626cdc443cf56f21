/*
 * Glide listener that sends a loaded bitmap to WeChat as an image message. A failed load only
 * shows a failure toast. A ready bitmap is sent through a newly created and registered WeChat API
 * object, with a 120x120 PNG thumbnail, to the timeline when scene is 1 and to a chat session for
 * any other value. Both callbacks return false, so Glide still delivers the result to its target.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.util.CommonUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 分享微信图片的监听器
 */
public final class WeChatImageShareListener implements RequestListener<Bitmap> {

    private final Context context;
    private final String appId;
    private final int scene;

    public WeChatImageShareListener(Context context, String appId, int scene) {
        this.context = context;
        this.appId = appId;
        this.scene = scene;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o, Target<Bitmap> target, boolean isFirstResource) {
        ToastUtils.show("分享失败");
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource,
                                   boolean isFirstResource) {
        Context context = this.context;
        String  appId   = this.appId;
        int     scene   = this.scene;

        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId, true);
        iwxapi.registerApp(appId);

        // This only shows a toast; the request below is still built and sent when WeChat is
        // missing.
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.show("未检测到微信客户端");
        }

        if (bitmap == null) {
            ToastUtils.show("分享失败");
        } else {
            // The limit is 10,485,760 bytes of allocated pixel memory, so only bitmaps larger than
            // that go through createThumbBitmap first.
            if (bitmap.getAllocationByteCount() > 1024 * 1024 * 10) { // 10M
                bitmap = CommonUtils.createThumbBitmap(bitmap, false);
            }

            WXImageObject wxImageObject = new WXImageObject(bitmap);

            WXMediaMessage wxMediaMessage = new WXMediaMessage();
            wxMediaMessage.mediaObject = wxImageObject;

            // The thumbnail is rescaled to 120x120 from the possibly shrunk bitmap, whatever its
            // aspect ratio.
            wxMediaMessage.thumbData = CommonUtils.bitmapToPngBytes(Bitmap.createScaledBitmap(bitmap, 120, 120, true), false);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = CommonUtils.withTimestamp("img"); // transaction字段用于唯一标识一个请求
            req.message = wxMediaMessage;
            req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            iwxapi.sendReq(req); // 调用api接口，发送数据到微信
        }

        return false;
    }
}
