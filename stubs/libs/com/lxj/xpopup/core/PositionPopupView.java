/* Stand-in for XPopup's PositionPopupView (com.lxj.xpopup 2.1.x, not served): getImplLayoutId() in a container at
 * the top left of the screen. The app only tests for this type. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    void addPopupContent() {
        addImplContainer(ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }
}
