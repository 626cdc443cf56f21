/*
 * Gives the visible fraction of a view's height, or 0 when the view is null or hidden.
 */
package app.share;

import android.graphics.Rect;
import android.view.View;

public class ViewVisibilityUtils {

    public static float getVisibleRatio(View view) {
        if (view == null) {
            return 0f;
        }

        float height = view.getHeight();

        // Visible Rect
        Rect rect = new Rect();
        if (view.getLocalVisibleRect(rect)) {
            float visibleHeight = rect.bottom - rect.top;
            // A 200-pixel view with visible rows 50 to 200 gives 150 / 200 = 0.75.
            return visibleHeight / height;
        }

        return 0f;
    }
}
