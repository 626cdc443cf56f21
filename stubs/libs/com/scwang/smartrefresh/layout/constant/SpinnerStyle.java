/* Stand-in for SmartRefreshLayout 1.1.x's SpinnerStyle (not served): how a header moves with the content.
 * Only the style the app's header reports is here. */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** The header slides in above the content, which moves down with it. */
    Translate
}
