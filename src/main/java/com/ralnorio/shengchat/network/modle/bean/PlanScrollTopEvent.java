/*
 * Event bean carrying a vertical distance as an int and whether an animation is needed; the
 * setters take plain names while the fields keep their m and is prefixes.
 */
package com.ralnorio.shengchat.network.modle.bean;

public class PlanScrollTopEvent {
    public int mDistanceY;

    public boolean isNeedAnim;

    public int getDistanceY() {
        return mDistanceY;
    }

    public boolean isNeedAnim() {
        return isNeedAnim;
    }

    public void setDistanceY(int mDistanceY) {
        this.mDistanceY = mDistanceY;
    }

    public void setNeedAnim(boolean needAnim) {
        isNeedAnim = needAnim;
    }
}
