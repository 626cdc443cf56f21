/*
 * Glide listener for the avatar load on the QR code screen. When the avatar arrives, it builds a
 * QR code holding the user's id as JSON with the avatar as its center logo, posts a runnable to
 * show the code and allows sharing.
 */
package app.ui.callback;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralnorio.shengchat.component.activity.user.MyQrCodeActivity;
import com.ralnorio.shengchat.network.chat.GsonHelper;
import com.ralnorio.shengchat.network.modle.bean.scan.BeanQrCode;

import app.common.util.CommonUtils;

public class MyQrCodeRequestListener implements RequestListener {

    /**
     * Package-private so that MyQrCodeUpdateRunnable can reach the activity.
     */
    final MyQrCodeActivity activity;

    public MyQrCodeRequestListener(MyQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The loaded resource is expected to be a Bitmap.
        Bitmap bitmap = (Bitmap) resource;
        BeanQrCode beanQrCode = new BeanQrCode();
        beanQrCode.setId(activity.id);
        beanQrCode.setType("user");
        String data = GsonHelper.toJson(beanQrCode);
        // 以加载到的头像作为二维码中间的图标
        activity.qrBitmap = CommonUtils.createQrCodeWithLogo(data, 600, bitmap);
        activity.runOnUiThread(new MyQrCodeUpdateRunnable(this));
        activity.canShare = true;
        // Returning true tells Glide the resource is handled here, so the request's target does
        // not receive it.
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false leaves the failure to Glide; no QR code is built and canShare is not
        // set.
        return false;
    }
}
