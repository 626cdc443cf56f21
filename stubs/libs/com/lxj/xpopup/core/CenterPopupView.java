/* Stand-in for XPopup's CenterPopupView (com.lxj.xpopup 2.1.x, not served): getImplLayoutId() in a container
 * centred on the screen; a content that fills the width (match_parent, its margins keeping it off the edges) gets
 * the screen's width, as applyPopupSize gives it. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    void addPopupContent() {
        FrameLayout container = addImplContainer(ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        View impl = container.getChildAt(0);
        if (getPopupWidth() <= 0 && impl != null && impl.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            container.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
