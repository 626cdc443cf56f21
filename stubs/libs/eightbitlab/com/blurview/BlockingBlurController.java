/* Stand-in for BlurView 1.6.x's BlockingBlurController (not served): holds a BlurView's blur settings (root
 * view, algorithm, radius, frame-clear drawable, overlay colour) and draws for it. RenderScript does not run
 * here, so the blur itself is left out: draw() paints only the overlay colour. */
package eightbitlab.com.blurview;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class BlockingBlurController implements BlurViewFacade {

    final BlurView blurView;
    final ViewGroup rootView;
    int overlayColor;
    float blurRadius = 16f;
    BlurAlgorithm blurAlgorithm;
    Drawable frameClearDrawable;
    boolean hasFixedTransformationMatrix;

    public BlockingBlurController(BlurView blurView, ViewGroup rootView, int overlayColor) {
        this.blurView = blurView;
        this.rootView = rootView;
        this.overlayColor = overlayColor;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        this.blurAlgorithm = algorithm;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.blurRadius = radius;
        blurView.invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        this.hasFixedTransformationMatrix = hasFixedTransformationMatrix;
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        if (this.overlayColor != overlayColor) {
            this.overlayColor = overlayColor;
            blurView.invalidate();
        }
        return this;
    }

    /** Once set up with a root, paints the overlay colour over the view's area; the view then draws its content. */
    void draw(Canvas canvas) {
        if (rootView != null) {
            canvas.drawColor(overlayColor);
        }
    }
}
