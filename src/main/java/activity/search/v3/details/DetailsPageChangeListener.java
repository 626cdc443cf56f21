/*
 * Page listener for SearchDetailsActivity; onPageSelected returns early when vpResultBottom has no
 * adapter and otherwise ends with no further action, so page selection changes no state here.
 */
package activity.search.v3.details;

import com.ralnorio.shengchat.component.activity.search_v3.SearchDetailsActivity;

import app.base.PageChangeAdapter;

public class DetailsPageChangeListener extends PageChangeAdapter {

    public final SearchDetailsActivity activity;

    public DetailsPageChangeListener(SearchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (this.activity.vpResultBottom.getAdapter() == null) return;
    }
}
