/*
 * Back control for SearchOtherTypeActivity. It holds the activity it is built with and passes it
 * to the static finishSearch from onNoDoubleClick, the callback that NoDoubleClickListener
 * subclasses implement.
 */
package activity.search.v2.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.search_v2.SearchOtherTypeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Ends the search through finishSearch when tapped.
 */
public class OtherTypeBackClickListener extends NoDoubleClickListener {

    public final SearchOtherTypeActivity activity;

    public OtherTypeBackClickListener(SearchOtherTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        SearchOtherTypeActivity.finishSearch(this.activity);
    }
}
