/* Stand-in for XPopup's ScrollScaleAnimator (com.lxj.xpopup 2.1.x, not served): grows the content out of the corner
 * or edge its PopupAnimation names (ScrollAlphaFrom...), fading it in. Plain form: the states are applied at once
 * (no timed animation), so a shown popup is fully visible as soon as show() returns. */
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScrollScaleAnimator extends PopupAnimator {

    public ScrollScaleAnimator(View target, PopupAnimation popupAnimation) {
        super(target, popupAnimation);
    }

    /** Puts the pivot on the corner or edge the content grows from, and starts it hidden. */
    @Override
    public void initAnimator() {
        String name = popupAnimation == null ? "" : popupAnimation.name();
        float w = targetView.getMeasuredWidth();
        float h = targetView.getMeasuredHeight();
        float x = name.endsWith("Left") || name.endsWith("LeftTop") || name.endsWith("LeftBottom") ? 0
                : name.endsWith("Right") || name.endsWith("RightTop") || name.endsWith("RightBottom") ? w : w / 2;
        float y = name.endsWith("Top") ? 0 : name.endsWith("Bottom") ? h : h / 2;
        targetView.setPivotX(x);
        targetView.setPivotY(y);
        setState(0f);
    }

    @Override
    public void animateShow() {
        setState(1f);
    }

    @Override
    public void animateDismiss() {
        setState(0f);
    }

    private void setState(float shown) {
        targetView.setAlpha(shown);
        targetView.setScaleX(shown);
        targetView.setScaleY(shown);
    }
}
