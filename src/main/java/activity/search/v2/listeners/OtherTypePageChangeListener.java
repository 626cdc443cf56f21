/*
 * Page-change listener for SearchOtherTypeActivity that, on each page selection, restyles the tab
 * titles to mark the selected one and then reruns the search with the current keyword.
 */
package activity.search.v2.listeners;

import com.ralnorio.shengchat.component.activity.search_v2.SearchOtherTypeActivity;

import app.base.PageChangeAdapter;
import app.common.util.CommonUtils;

public class OtherTypePageChangeListener extends PageChangeAdapter {

    public final SearchOtherTypeActivity activity;

    public OtherTypePageChangeListener(SearchOtherTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Without an adapter there is no page count, so the method returns before restyling or
        // searching.
        if (this.activity.mVpResult.getAdapter() == null) return;
        // For 3 pages with position 1 selected, tab 1 gets the bold typeface at size 19 and tabs 0
        // and 2 get the regular one at 15; a title view that comes back null is skipped.
        for (int i = 0; i < this.activity.mVpResult.getAdapter().getCount(); i++) {
            if (position == i) {
                if (this.activity.mTabLayoutResult.getTitleView(position) != null) {
                    this.activity.mTabLayoutResult.getTitleView(position).setTypeface(CommonUtils.getBoldTypeface());
                    this.activity.mTabLayoutResult.getTitleView(position).setTextSize(19);
                }
            } else {
                if (this.activity.mTabLayoutResult.getTitleView(i) != null) {
                    this.activity.mTabLayoutResult.getTitleView(i).setTypeface(CommonUtils.getRegularTypeface());
                    this.activity.mTabLayoutResult.getTitleView(i).setTextSize(15);
                }
            }
        }
        // The search runs after restyling, once per selection that has an adapter, so switching
        // pages issues a new request with the activity's keyword.
        this.activity.onSearch(this.activity.getKeyword());
    }
}
