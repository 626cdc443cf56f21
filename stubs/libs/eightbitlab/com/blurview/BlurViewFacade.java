/* Stand-in for BlurView 1.6.x's BlurViewFacade (not served): the settings of a BlurView's blur, as returned by
 * BlurView.setupWith(root); each setter returns the facade for chaining. */
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {

    /** The drawable painted behind the root's content before it is blurred (usually the window background). */
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);

    /** True when the BlurView does not move or scale relative to the root. */
    BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix);

    BlurViewFacade setOverlayColor(int overlayColor);
}
