/* Stand-in for BlurView 1.6.x's BlurAlgorithm (not served): what a blur implementation offers (the app's own
 * RenderScriptBlur implements it). The stand-in BlurView keeps the algorithm it is given but does not call it. */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {

    /** Blurs {@code bitmap} with {@code blurRadius} and returns the result. */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    /** Frees what the algorithm holds; it cannot be used afterwards. */
    void destroy();

    /** Whether blur() works on the bitmap it is given (true) or returns a new one. */
    boolean canModifyBitmap();

    /** The bitmap config blur() expects. */
    Bitmap.Config getSupportedBitmapConfig();
}
