/* Stand-in for XPopup's BottomPopupView (com.lxj.xpopup 2.1.x, not served): getImplLayoutId() in a full-width
 * container at the bottom of the screen (no drag in the plain form). */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    void addPopupContent() {
        addImplContainer(ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
