package activity.search.v2.listeners;

import com.ralnorio.shengchat.component.activity.search_v2.SearchMoreTopicActivity;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

/**
 * Refresh callbacks for SearchMoreTopicActivity. Note that b() restarts at token "0", unlike
 * contacts, which use "1".
 */
public class TopicSearchRefreshListener implements e_2 {

    public final SearchMoreTopicActivity activity;

    public TopicSearchRefreshListener(SearchMoreTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshLayout) {
        SearchMoreTopicActivity.reload(this.activity);
    }

    @Override
    public void b(i_2 refreshLayout) {
        // Reset before doSearch, so that the search reads "0".
        this.activity.nextPageToken = "0";
        this.activity.doSearch();
    }
}
