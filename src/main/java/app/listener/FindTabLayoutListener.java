/*
 * Places the Find tab's count badge once layout has run. On the first global layout pass it
 * unregisters itself, reads the tab button's left edge and sets the badge's left margin to that
 * edge plus the given offset.
 */
package app.listener;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.ralnorio.shengchat.component.activity.MainActivity;

public class FindTabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {


    public final MainActivity activity;
    public final float offset;

    public FindTabLayoutListener(MainActivity activity, float offset) {
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first makes it fire only once; otherwise every later layout pass
        // would set the margin again.
        activity.mRbDynamic.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int left = activity.mRbDynamic.getLeft();
        ViewGroup.LayoutParams layoutParams = activity.mTvFindSubNum.getLayoutParams();
        // Only margin-capable layout params can be moved, so any other kind leaves the badge in
        // place. Example: left 240 and offset 36.5 give a margin of 276, because the int cast
        // truncates 276.5.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.leftMargin = (int) (left + offset);
            activity.mTvFindSubNum.setLayoutParams(marginLayoutParams);
        }
    }
}
