/*
 * Aligns the guide image with the collapsed title once layout is known. Just before the first
 * draw, it reads the title's on-screen y position and uses it as the image's top margin.
 */
package app.transfer.ui;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.ralnorio.shengchat.component.activity.transfer.TransferStationActivity;

public class TransferStationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    private final TransferStationActivity activity;

    public TransferStationPreDrawListener(TransferStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // The listener removes itself at once, so it runs a single time even though later frames
        // redraw.
        activity.mRlCollapsedTitle.getViewTreeObserver().removeOnPreDrawListener(this);
        int[] l = new int[2];

        // 目标View
        activity.mRlCollapsedTitle.getLocationOnScreen(l);

        int top = l[1];

        ViewGroup.LayoutParams layoutParams = activity.mIvGuideStep.getLayoutParams();

        // If the layout params carry no margins, the image is left where it is.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = top;
            activity.mIvGuideStep.setLayoutParams(layoutParams);
        }
        // Returning true lets the current frame draw.
        return true;
    }
}
