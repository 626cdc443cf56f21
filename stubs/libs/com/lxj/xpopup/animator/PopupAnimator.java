/* Stand-in for XPopup's PopupAnimator (com.lxj.xpopup 2.1.x, not served): moves a popup's content in and out.
 * A popup returns one from getPopupAnimator(); BasePopupView calls initAnimator() and animateShow() when it shows,
 * animateDismiss() when it goes. */
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {
    public View targetView;
    public PopupAnimation popupAnimation;

    public PopupAnimator(View target, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.popupAnimation = popupAnimation;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
