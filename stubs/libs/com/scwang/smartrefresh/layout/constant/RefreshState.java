/* Stand-in for SmartRefreshLayout 1.1.x's RefreshState (not served): the states of a refresh layout, in the
 * library's order (the app's header switches on the ordinals: 0/1 pull, 5 release, 11 refreshing).
 * isHeader marks the header-side (refresh) states. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false),
    PullDownToRefresh(true),
    PullUpToLoad(false),
    PullDownCanceled(true),
    PullUpCanceled(false),
    ReleaseToRefresh(true),
    ReleaseToLoad(false),
    ReleaseToTwoLevel(true),
    TwoLevelReleased(true),
    RefreshReleased(true),
    LoadReleased(false),
    Refreshing(true),
    Loading(false),
    TwoLevel(true),
    RefreshFinish(true),
    LoadFinish(false),
    TwoLevelFinish(true);

    public final boolean isHeader;

    RefreshState(boolean isHeader) {
        this.isHeader = isHeader;
    }
}
