/*
 * A smooth scroller whose speed comes from a shared static factor and whose vertical snap is the
 * preference given to the constructor.
 */
package app.ui.popup;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class SnapSmoothScroller extends LinearSmoothScroller {

    public static float speedFactor;
    public int snapPreference;

    public SnapSmoothScroller(Context context, int snapPreference) {
        super(context);
        this.snapPreference = snapPreference;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // With speedFactor 25 and 400 dpi this is 0.0625 ms per pixel. The static field defaults
        // to 0, giving 0 until it is assigned.
        return speedFactor / displayMetrics.densityDpi;
    }

    @Override
    public int getVerticalSnapPreference() {
        return snapPreference;
    }


}
