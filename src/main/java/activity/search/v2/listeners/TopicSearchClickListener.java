/*
 * Click listener on SearchActivityv2 that opens SearchMoreTopicActivity through its start helper,
 * passing an empty string rather than any text from the current screen.
 */
package activity.search.v2.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.search_v2.SearchActivityv2;
import com.ralnorio.shengchat.component.activity.search_v2.SearchMoreTopicActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class TopicSearchClickListener extends NoDoubleClickListener {
    public final SearchActivityv2 activity;

    public TopicSearchClickListener(SearchActivityv2 activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {

        SearchMoreTopicActivity.start(this.activity,"");
    }
}
