/*
 * Lets callers register a single-method page listener: setOnBannerPageChangeListener adapts it to
 * the library's three-method OnPageChangeListener.
 */
package com.ralnorio.shengchat.component.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.listener.OnPageChangeListener;

/**
 * The app's banner: youth5201314's Banner with a one-method page listener, called with the
 * position of each page that becomes selected.
 */
public class Banner extends com.youth.banner.Banner {

    public interface OnBannerPageChangeListener {
        void onPageSelected(int position);
    }

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Banner setOnBannerPageChangeListener(OnBannerPageChangeListener listener) {
        // Scroll-progress and scroll-state callbacks are dropped, and only selection reaches the
        // caller. The listener is captured here, so a null one fails only when a page is first
        // selected.
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Returns the banner so the call can be chained.
        return this;
    }
}
