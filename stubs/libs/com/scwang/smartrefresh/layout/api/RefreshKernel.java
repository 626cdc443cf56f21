/* Stand-in for SmartRefreshLayout 1.1.x's RefreshKernel (not served): the handle a header receives in
 * onInitialized. The app's header never calls it, so it only gives back its layout. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {

    RefreshLayout getRefreshLayout();
}
