/* Stand-in for Baidu's map SDK OverlayOptions (not served): the description of an overlay to add to a map. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    OverlayOptions() {
    }

    /** A new overlay made from these options. */
    abstract Overlay getOverlay();
}
