/* Stand-in for Baidu's map SDK Overlay (not served): something drawn on the map, with its z-index and extra info. */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.os.Bundle;

public abstract class Overlay {

    int zIndex;
    Bundle extraInfo;
    /** Order of adding, which breaks z-index ties (later on top). */
    long order;
    /** The map this overlay is on, or null once removed. */
    BaiduMap map;

    Overlay() {
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    /** Takes this overlay off its map. */
    public void remove() {
        BaiduMap onMap = map;
        if (onMap != null) {
            onMap.removeOverlay(this);
        }
    }

    abstract void draw(Canvas canvas, BaiduMap map);
}
