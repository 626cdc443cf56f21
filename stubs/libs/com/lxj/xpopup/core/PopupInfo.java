/* Stand-in for XPopup's PopupInfo (com.lxj.xpopup 2.1.x, not served): the settings a popup is shown with. */
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;

public class PopupInfo {
    public PopupType popupType = null;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /** Dims the screen behind the popup. */
    public Boolean hasShadowBg = true;
    /** Blurs the screen behind the popup; drawn here as the plain dim. */
    public Boolean hasBlurBg = false;
    /** The view an attached popup is placed next to. */
    public View atView = null;
    /** The view whose last touch (touchPoint) places an attached popup when atView is not set. */
    public View watchView = null;
    /** The show animation asked for; the plain stand-in shows at once, so it changes nothing visible. */
    public PopupAnimation popupAnimation = null;
    public PointF touchPoint = null;
    /** Focuses the popup's first EditText and opens the soft keyboard when shown. */
    public Boolean autoOpenSoftInput = false;
    public PopupPosition popupPosition = null;
    /** Lets a bottom popup be dragged down; the plain stand-in has no drag. */
    public Boolean enableDrag = true;
    /** Calls the popup's onDestroy() when it is dismissed. */
    public boolean isDestroyOnDismiss = false;
}
