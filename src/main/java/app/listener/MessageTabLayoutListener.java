/*
 * Places the Message tab's count badge after layout. On the first global layout pass it
 * unregisters itself, takes the message tab button's left edge and sets the badge's left margin to
 * that edge plus the offset.
 */
package app.listener;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.ralnorio.shengchat.component.activity.MainActivity;

public class MessageTabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final float offset;
    public final MainActivity activity;

    public MessageTabLayoutListener(MainActivity activity, float offset) {
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering at the start keeps this to a single run; later layout passes then leave
        // the badge margin alone.
        activity.mRbMessage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int left = activity.mRbMessage.getLeft();
        ViewGroup.LayoutParams layoutParams = activity.mTvMsgSubNum.getLayoutParams();
        // Layout params without margins are skipped and the badge stays put. Example: left 100
        // plus offset 12.9 gives 112.9, which the cast truncates to a margin of 112.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.leftMargin = (int) (left + offset);
            activity.mTvMsgSubNum.setLayoutParams(marginLayoutParams);
        }
    }
}
