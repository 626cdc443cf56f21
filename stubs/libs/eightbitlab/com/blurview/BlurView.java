/* Stand-in for BlurView 1.6.x's BlurView (not served): a FrameLayout that, once set up with the root view
 * behind it, shows that content blurred under its overlay colour. The blur needs RenderScript, which does not
 * run here, so it paints the overlay colour (set in code) under its children and does not blur. */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    /** Until setupWith() runs, the controller has no root and draws nothing. */
    BlockingBlurController blurController = new BlockingBlurController(this, null, Color.TRANSPARENT);

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Starts blurring the content of {@code rootView} behind this view; returns the blur's settings. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        blurController = new BlockingBlurController(this, rootView, blurController.overlayColor);
        invalidate();
        return blurController;
    }

    /** The colour painted over the blurred content. */
    public BlurViewFacade setOverlayColor(int overlayColor) {
        return blurController.setOverlayColor(overlayColor);
    }

    @Override
    public void draw(Canvas canvas) {
        blurController.draw(canvas);
        super.draw(canvas);
    }
}
