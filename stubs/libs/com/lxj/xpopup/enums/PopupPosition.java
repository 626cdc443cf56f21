/* Stand-in for XPopup's PopupPosition (com.lxj.xpopup 2.1.x, not served): the side of its anchor an attached popup takes. */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
