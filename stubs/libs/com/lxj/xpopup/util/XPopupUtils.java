/* Stand-in for XPopup's XPopupUtils (com.lxj.xpopup 2.1.x, not served): window size and the size limit of a popup's content. */
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class XPopupUtils {

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Once the content has been laid out, limits it to maxWidth x maxHeight (0 = no limit): a content whose first
     * child fills the width takes its parent's width up to maxWidth. Then runs afterApplySize, if any.
     */
    public static void applyPopupSize(final ViewGroup content, final int maxWidth, final int maxHeight, final Runnable afterApplySize) {
        final Runnable apply = new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = content.getLayoutParams();
                View impl = content.getChildAt(0);
                int w = content.getMeasuredWidth();
                if (impl != null && impl.getLayoutParams() != null
                        && impl.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT
                        && content.getParent() instanceof View) {
                    w = ((View) content.getParent()).getMeasuredWidth();
                }
                if (maxWidth > 0) params.width = Math.min(w, maxWidth);
                if (maxHeight > 0 && content.getMeasuredHeight() > maxHeight) params.height = maxHeight;
                content.setLayoutParams(params);
                if (afterApplySize != null) afterApplySize.run();
            }
        };
        if (content.isLaidOut()) {
            content.post(apply);
            return;
        }
        content.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                content.removeOnLayoutChangeListener(this);
                content.post(apply);
            }
        });
    }
}
