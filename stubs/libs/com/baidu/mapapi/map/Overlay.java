/* Stand-in for Baidu's map SDK Overlay (not served): something drawn on the map, with its z-index and extra info. */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.os.Bundle;

public abstract class Overlay {

    int zIndex;
    Bundle extraInfo;
    /** Order of adding, which breaks z-index ties (later on top). */
    long order;

    Overlay() {
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    abstract void draw(Canvas canvas, BaiduMap map);
}
