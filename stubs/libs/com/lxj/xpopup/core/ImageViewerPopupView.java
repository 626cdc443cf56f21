/* Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup 2.1.x, not served). The app only tests for this type,
 * so the stand-in has no viewer of its own. */
package com.lxj.xpopup.core;

import android.content.Context;

public class ImageViewerPopupView extends BasePopupView {

    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
