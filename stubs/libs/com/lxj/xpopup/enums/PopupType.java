/* Stand-in for XPopup's PopupType (com.lxj.xpopup 2.1.x, not served): the kind of popup, set by XPopup.Builder.asCustom. */
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom, AttachView, ImageViewer, Position
}
