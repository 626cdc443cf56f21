/*
 * Implements BlurAlgorithm with RenderScript's ScriptIntrinsicBlur, blurring ARGB_8888 bitmaps in
 * place. The constructor creates the RenderScript context and blur script once. Each blur call
 * wraps the bitmap in an input allocation and reuses an output allocation sized for the last
 * bitmap. It then copies the blurred pixels back into that same bitmap, and destroy releases the
 * native objects.
 */
package app.render.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import eightbitlab.com.blurview.BlurAlgorithm;

public final class RenderScriptBlur implements BlurAlgorithm {
    public final RenderScript renderScript;
    public final ScriptIntrinsicBlur blurScript;
    public Allocation outputAllocation;

    /**
     * -1 means no output allocation exists yet; since bitmap sizes are never negative, the first
     * blur always allocates.
     */
    public int cachedWidth = -1;
    public int cachedHeight = -1;

    public RenderScriptBlur(Context context) {
        renderScript = RenderScript.create(context);
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    @Override
    public final Bitmap blur(Bitmap bitmap, float radius) {
        final Allocation tmpIn = Allocation.createFromBitmap(renderScript, bitmap);
        // The output is rebuilt only when the size changes. A 100x50 bitmap followed by another
        // 100x50 reuses it, but a 100x50 followed by a 120x50 destroys it and creates one with the
        // new type.
        final boolean reallocate = bitmap.getHeight() != cachedHeight ||
                bitmap.getWidth() != cachedWidth;

        if (reallocate) {
            if (outputAllocation != null) {
                outputAllocation.destroy();
            }
            outputAllocation = Allocation.createTyped(renderScript, tmpIn.getType());

            cachedWidth = bitmap.getWidth();
            cachedHeight = bitmap.getHeight();
        }

        // ScriptIntrinsicBlur accepts radii above 0 and up to 25; other values throw.
        blurScript.setRadius(radius);
        blurScript.setInput(tmpIn);
        blurScript.forEach(outputAllocation);

        // Copy the final image to the bitmap
        outputAllocation.copyTo(bitmap);

        // The input allocation is created per call and destroyed here to free native memory, while
        // the output allocation is kept for the next call.
        tmpIn.destroy();

        return bitmap;
    }

    @Override
    public boolean canModifyBitmap() {
        // Returns true to match blur, which writes the result into the given bitmap and returns
        // that same object.
        return true;
    }

    @Override
    public Bitmap.Config getSupportedBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public final void destroy() {
        blurScript.destroy();
        renderScript.destroy();

        if (outputAllocation != null) {
            outputAllocation.destroy();
        }
    }
}
