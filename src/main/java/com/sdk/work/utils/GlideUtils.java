/*
 * Each method starts a Glide request tied to the view's lifecycle and loads the model straight
 * into the view. The variants differ only in placeholder and shape.
 */
package com.sdk.work.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide; the model is a URL, a file, a Uri or a drawable id.
 */
public class GlideUtils {
    public static void loadImage(ImageView view, Object model) {
        Glide.with(view).load(model).into(view);
    }

    public static void loadImage(ImageView view, Object model, int placeholder) {
        // The same resource shows while loading and on failure.
        Glide.with(view).load(model).placeholder(placeholder).error(placeholder).into(view);
    }

    /**
     * Does the same as loadImageCircleCrop, with the arguments in the other order.
     */
    public static void loadAvatar(Object model, ImageView view) {
        Glide.with(view).load(model).circleCrop().into(view);
    }

    public static void loadImageCircleCrop(ImageView view, Object model) {
        Glide.with(view).load(model).circleCrop().into(view);
    }

    public static void loadImageRadius(ImageView view, Object model, int radius) {
        Glide.with(view).load(model).apply(roundedOptions(radius)).into(view);
    }

    public static void loadImageRadius(ImageView view, Object model, int radius, int placeholder) {
        Glide.with(view).load(model).apply(roundedOptions(radius).placeholder(placeholder).error(placeholder)).into(view);
    }

    private static RequestOptions roundedOptions(int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image.
        // Math.max keeps the radius at least 1, since RoundedCorners refuses 0 or less; a radius
        // of 0 gives 1px corners.
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)));
    }
}
