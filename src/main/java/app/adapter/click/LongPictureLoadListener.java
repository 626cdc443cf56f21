/*
 * Glide request listener for a post image. It shows the long-picture hint on the image's row when
 * the loaded bitmap is tall enough, hides it otherwise, and only logs failures.
 */
package app.adapter.click;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicDetailImage;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class LongPictureLoadListener implements RequestListener {
    public final AdapterDynamicDetailImage.NormalHolder holder;

    public LongPictureLoadListener(AdapterDynamicDetailImage.NormalHolder normalHolder) {
        this.holder = normalHolder;
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target target, boolean isFirstResource) {
        Log.d("onLoadFailed", new StringBuilder("").append(e.getMessage()).toString());

        // Returning true tells Glide the failure is handled, so the target's own failure handling
        // is skipped.
        return true;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap= (Bitmap) resource;
        int width=bitmap.getWidth();
        int height=bitmap.getHeight();
        // Only height counts here: a bitmap 3000 pixels high shows the hint, while one exactly
        // 2778 high keeps it invisible.
        if (height>2778){
            holder.tvLongPicHint.setVisibility(View.VISIBLE);
        }else {
            holder.tvLongPicHint.setVisibility(View.INVISIBLE);
        }
        // Returning false lets Glide still deliver the bitmap to the target.
        return false;
    }
}
