package app.listener.recycle;

/**
 * Where a popup is placed relative to its anchor view.
 */
public enum  PopupAlignment {
    /**
     * top to view
     */
    AlignmentTop,
    /**
     * bottom to view
     */
    AlignmentBottom,
    /**
     * center to view
     */
    AlignmentCenter
}
