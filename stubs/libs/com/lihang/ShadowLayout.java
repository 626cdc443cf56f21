/* Stand-in for ShadowLayout (com.github.lihangleo2:ShadowLayout 3.x, not served): a FrameLayout whose
 * background fill colour the app sets with setLayoutBackground(); the library's drawn shadow is left out. */
package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the layout's area with {@code color}. */
    public void setLayoutBackground(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        setBackground(background);
    }
}
