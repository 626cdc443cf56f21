package app.topic.ui;

import com.ralnorio.shengchat.component.activity.topic.SelectTopicActivity;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

public class SelectTopicRefreshListener implements e_2 {

    private final SelectTopicActivity activity;

    public SelectTopicRefreshListener(SelectTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshLayout) {
        // Callback a searches through the static helper and leaves nextPageToken as it is.
        SelectTopicActivity.triggerSearch(activity);
    }

    @Override
    public void b(i_2 refreshLayout) {
        // 从第一页重新搜索
        activity.nextPageToken = "0";
        // The token is reset before searchTopics(), so the request starts from "0".
        activity.searchTopics();
    }
}
