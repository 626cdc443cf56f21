/* Stand-in for XPopup's AttachPopupView (com.lxj.xpopup 2.1.x, not served): getImplLayoutId() in a container placed
 * next to popupInfo.atView (or at popupInfo.touchPoint): below it, or above it when popupInfo.popupPosition is Top
 * or there is more room above; left edges lined up, or right edges when the anchor is in the right half. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScrollScaleAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    private boolean isShowUp;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    void addPopupContent() {
        addImplContainer(ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    void beforeShow() {
        doAttach();
    }

    /** Measures the content and places it next to the anchor, inside the popup. */
    protected void doAttach() {
        View content = getPopupContentView();
        View host = (View) getParent();
        int hostWidth = host != null && host.getWidth() > 0 ? host.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int hostHeight = host != null && host.getHeight() > 0 ? host.getHeight() : getResources().getDisplayMetrics().heightPixels;
        int[] hostOnScreen = new int[2];
        if (host != null) host.getLocationOnScreen(hostOnScreen);

        Rect anchor = new Rect();
        if (popupInfo.atView != null) {
            int[] loc = new int[2];
            popupInfo.atView.getLocationOnScreen(loc);
            anchor.set(loc[0], loc[1], loc[0] + popupInfo.atView.getWidth(), loc[1] + popupInfo.atView.getHeight());
        } else if (popupInfo.touchPoint != null) {
            anchor.set((int) popupInfo.touchPoint.x, (int) popupInfo.touchPoint.y, (int) popupInfo.touchPoint.x, (int) popupInfo.touchPoint.y);
        } else {
            // This stub throws IllegalStateException; the library throws IllegalArgumentException
            // when neither atView nor watchView was set.
            throw new IllegalStateException("An AttachPopupView needs popupInfo.atView or a touch point");
        }
        anchor.offset(-hostOnScreen[0], -hostOnScreen[1]);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.measure(childSpec(lp.width, hostWidth), childSpec(lp.height, hostHeight));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int roomBelow = hostHeight - anchor.bottom;
        isShowUp = roomBelow < height && anchor.top > roomBelow;

        int left = anchor.centerX() > hostWidth / 2 ? anchor.right - width : anchor.left;
        int top = isShowUpToTarget() ? anchor.top - height : anchor.bottom;
        lp.leftMargin = Math.max(0, Math.min(left, hostWidth - width));
        lp.topMargin = Math.max(0, Math.min(top, hostHeight - height));
        content.setLayoutParams(lp);
    }

    /** Whether the content sits above its anchor. */
    protected boolean isShowUpToTarget() {
        if (popupInfo.popupPosition == PopupPosition.Top) return true;
        if (popupInfo.popupPosition == PopupPosition.Bottom) return false;
        return isShowUp;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        // Both choices grow from a left corner, even for right-aligned content; the library picks
        // a right corner when the content is lined up on the right.
        return new ScrollScaleAnimator(getPopupContentView(),
                isShowUpToTarget() ? PopupAnimation.ScrollAlphaFromLeftBottom : PopupAnimation.ScrollAlphaFromLeftTop);
    }

    private static int childSpec(int size, int room) {
        if (size >= 0) return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) return View.MeasureSpec.makeMeasureSpec(room, View.MeasureSpec.EXACTLY);
        return View.MeasureSpec.makeMeasureSpec(room, View.MeasureSpec.AT_MOST);
    }
}
