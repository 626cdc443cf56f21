/*
 * Glide bitmap transformation that crops, rounds and can square off chosen corners. transform
 * draws the cropped bitmap through a shader into a pooled bitmap. The radius and the four corner
 * flags are the only state. equals, hashCode and updateDiskCacheKey are all built from the radius
 * and the packed corner bits, so Glide's memory and disk caches keep results of different shapes
 * apart.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the image to the target size and rounds its corners with the
 * given radius in pixels. setSquareCorners picks the corners the radius applies to (top-left,
 * top-right, bottom-left, bottom-right); until it is called all four are rounded.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "app.util.RoundedCornersTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    public Context context;
    public float radius;
    public boolean topLeft = true;
    public boolean topRight = true;
    public boolean bottomLeft = true;
    public boolean bottomRight = true;

    public RoundedCornersTransformation(Context context, int radius) {
        this.context = context;
        this.radius = radius;
    }

    /**
     * True keeps a corner rounded and false makes it square; (true, true, false, false) rounds
     * only the top two.
     */
    public void setSquareCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // A bitmap with alpha is needed so the cut-away rounded corners stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Corners left out are painted over square.
        if (!topLeft) {
            // Each square is drawn with the same shader paint, so it refills that radius-sized
            // corner with image pixels instead of leaving the curve.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!topRight) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!bottomLeft) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!bottomRight) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        // The cropped copy goes back to the pool only when centerCrop made a new bitmap; the input
        // bitmap is not put back here.
        if (source != toTransform) {
            pool.put(source);
        }
        return result;
    }

    /**
     * Packs the four flags into one int, one bit each: top-left 1, top-right 2, bottom-left 4,
     * bottom-right 8; only the top corners rounded gives 3.
     */
    private int cornerBits() {
        return (topLeft ? 1 : 0) | (topRight ? 2 : 0) | (bottomLeft ? 4 : 0) | (bottomRight ? 8 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return other.radius == radius && other.cornerBits() == cornerBits();
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 * 31 + Float.floatToIntBits(radius) * 31 + cornerBits();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes follow the class id: the radius as a float, then the corner bits as an int.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(cornerBits()).array());
    }
}
