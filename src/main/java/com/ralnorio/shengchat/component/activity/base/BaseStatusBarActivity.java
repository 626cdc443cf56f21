/*
 * Colors the status bar in onStart and adds its height to the content view's top padding, at most
 * once per activity.
 */
package com.ralnorio.shengchat.component.activity.base;

import android.view.View;

import com.ralnorio.shengchat.R;
import com.sdk.work.utils.StatusBarHelper;

public abstract class BaseStatusBarActivity extends BaseActivity {
    /**
     * 是否已经添加padding
     */
    public boolean statusBarPadded = false;

    public void applyStatusBarPadding() {
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(this);
        View content = findContentView();
        // statusBarPadded keeps repeated onStart or setViceStatusBar calls from adding the height
        // again.
        if (statusBarPadded) {
            return;
        }
        // Without a content view, the flag stays false and a later call tries again.
        if (content != null) {
            content.setPadding(content.getPaddingLeft(),content.getPaddingTop() + statusBarHeight,
                    content.getPaddingRight(),content.getPaddingBottom());
            statusBarPadded=true;
        }
    }

    public void setLightStatusBar() {
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_statusbar_light), 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    public void setViceStatusBar() {
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.common_color_statusbar_vice), 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        applyStatusBarPadding();
    }

    /**
     * Subclasses return false to leave the status bar unchanged.
     */
    public boolean usesStatusBar() {
        return true;
    }

    @Override
    public void onStart() {
        // The check on statusBarPadded means the colors are set only until padding has been
        // applied, so later onStart calls skip this block.
        if (usesStatusBar() && !statusBarPadded) {
            if (isStatusBarLight()) {
                setLightStatusBar();
                applyStatusBarPadding();
            } else {
                com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_statusbar_dark), 0);
                com.jaeger.library.StatusBarUtil.setDarkMode(this);
                applyStatusBarPadding();
            }
        }
        super.onStart();
    }

    /**
     * Subclasses return false to get the dark color and dark mode.
     */
    public boolean isStatusBarLight() {
        return true;
    }

}
