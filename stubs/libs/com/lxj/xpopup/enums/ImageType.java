/* Stand-in for XPopup's ImageType (com.lxj.xpopup 2.1.x, not served): an image format told from its file header. */
package com.lxj.xpopup.enums;

public enum ImageType {
    GIF, JPEG, PNG_A, PNG, WEBP_A, WEBP, UNKNOWN
}
