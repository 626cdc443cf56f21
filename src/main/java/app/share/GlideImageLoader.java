/*
 * Loads images through Glide for the EasyPhotos ImageEngine, using a single shared instance
 * created on first use. loadPhoto decodes to a drawable and fades it in, while loadGifAsBitmap
 * decodes to a still bitmap with no transition.
 */
package app.share;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {

    public static GlideImageLoader instance;

    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri path, ImageView imageView) {
        com.bumptech.glide.RequestBuilder builder = Glide.with(context).asDrawable();
        builder.load(path);
        // cross-fade transition
        com.bumptech.glide.TransitionOptions transition = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions();
        // The fade lasts 300 ms; with cross-fading off, the previous drawable is not faded out
        // while the new one fades in.
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory factory = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build();
        // Each Preconditions.checkNotNull call checks the value it is given, with the message "Argument must not be
        // null".
        com.bumptech.glide.util.Preconditions.checkNotNull(factory, "Argument must not be null");
        transition.transition(factory);
        com.bumptech.glide.util.Preconditions.checkNotNull(transition, "Argument must not be null");
        // The transition must be set before into(), because into() starts the request, so options
        // applied after it would not affect this load.
        builder.transition(transition);
        builder.into(imageView);
    }

    /**
     * Same load as loadPhoto, but through asBitmap() instead of asDrawable() and without a transition.
     */
    @Override
    public void loadGifAsBitmap(Context context, Uri path, ImageView imageView) {
        // asBitmap decodes a GIF to its first frame only, so the image does not animate.
        com.bumptech.glide.RequestBuilder builder = Glide.with(context).asBitmap();
        builder.load(path);
        builder.into(imageView);
    }
}
