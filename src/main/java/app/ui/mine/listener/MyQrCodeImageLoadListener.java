package app.ui.mine.listener;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralnorio.shengchat.component.activity.mine.MyQrCodeActivityV2;

/**
 * Receives the avatar bitmap and triggers QR code generation with it.
 */
public class MyQrCodeImageLoadListener implements RequestListener<Bitmap> {

    public final MyQrCodeActivityV2 activity;

    public MyQrCodeImageLoadListener(MyQrCodeActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // A submitted request answers on Glide's thread; the bitmap is stored and the QR code set on
        // the main thread, where the share info also arrives.
        activity.runOnUiThread(() -> {
            activity.avatarBitmap = resource;
            MyQrCodeActivityV2.generateQrCode(activity);
        });
        // Returning true marks the result as handled, so Glide does not pass the bitmap on to the
        // target.
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide's normal failure handling run. The avatar stays unset.
        return false;
    }

}
