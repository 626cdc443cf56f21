/* Stand-in for XPopup's CenterPopupView (com.lxj.xpopup 2.1.x, not served): getImplLayoutId() in a container
 * centred on the screen. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    void addPopupContent() {
        addImplContainer(ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
