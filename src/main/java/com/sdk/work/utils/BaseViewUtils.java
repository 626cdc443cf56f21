/*
 * Small view helpers: putting one compound drawable on a TextView, resolving a colour through the
 * shared app context, and rendering a view into a bitmap.
 */
package com.sdk.work.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sdk.work.AppUtils;

public class BaseViewUtils {
    /**
     * Replaces all four compound drawables, so a left, right or bottom drawable set earlier is
     * cleared; id 0 clears the top as well.
     */
    public static void setViewDrawableTop(TextView view, int drawableId) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, drawable(view, drawableId), null, null);
    }

    public static void setViewDrawableLeft(TextView view, int drawableId) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable(view, drawableId), null, null, null);
    }

    /**
     * Uses AppUtils' context, so AppUtils.init must have run.
     */
    public static int getResourcesColor(int colorId) {
        return ContextCompat.getColor(AppUtils.getContext(), colorId);
    }

    /**
     * Draws the view as it is laid out now; an unlaid view is measured at its own size first.
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            // An unlaid view reports size 0; measuring with UNSPECIFIED lets it take its natural
            // size.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Math.max keeps each side at least 1, because createBitmap rejects 0; a view that still
        // measures 0x0 yields a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static Drawable drawable(View view, int drawableId) {
        // Id 0 maps to null, so the slot is cleared instead of looked up.
        return drawableId == 0 ? null : ContextCompat.getDrawable(view.getContext(), drawableId);
    }
}
