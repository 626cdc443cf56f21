/* Stand-in for Baidu's map SDK BitmapDescriptor (not served): a marker image, a bitmap or a drawable resource of the app. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;
    /** Drawable resource id, resolved with the map view's resources when drawn; 0 for a bitmap. */
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
