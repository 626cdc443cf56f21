/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): ITitleBarLayout, a title bar with left, middle and right titles. */
package com.tencent.qcloud.tim.uikit.base;

public interface ITitleBarLayout {
    enum POSITION {
        LEFT,
        MIDDLE,
        RIGHT
    }

    void setTitle(String title, POSITION position);
}
