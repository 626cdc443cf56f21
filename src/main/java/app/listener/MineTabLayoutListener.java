/*
 * Places the Mine tab's count badge after layout. On the first global layout pass it detaches
 * itself, reads the user tab button's left edge and sets the badge's left margin to that edge plus
 * the offset.
 */
package app.listener;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.ralnorio.shengchat.component.activity.MainActivity;

public class MineTabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {


    public final MainActivity activity;
    public final float offset;

    public MineTabLayoutListener(MainActivity activity, float offset) {
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself before doing any work, so the margin is computed only from
        // the first completed layout.
        activity.mRbUser.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int left = activity.mRbUser.getLeft();
        ViewGroup.LayoutParams layoutParams = activity.mTvMineSubNum.getLayoutParams();
        // Non-margin layout params are ignored. Example: left 360 and offset -8.4 give 351.6,
        // which the cast truncates to 351.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.leftMargin = (int) (left + offset);
            activity.mTvMineSubNum.setLayoutParams(marginLayoutParams);
        }
    }
}
