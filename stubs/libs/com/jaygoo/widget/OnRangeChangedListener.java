/* Stand-in for RangeSeekBar 2.x's OnRangeChangedListener (com.jaygoo.widget, not served). */
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    /** The values changed; isFromUser is true while the user drags a thumb. */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
