package app.group.click;

import com.ralnorio.shengchat.component.activity.group_v2.GroupPublicTypeJoinActivity;

import app.group.view.GroupApplyPresenter;
import app.group.view.GroupMessagesObserver;
import app.network.NetworkClient;
import app.network.api.GroupApi;
import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

/**
 * Pull-to-refresh and load-more handler for the group's message list. The page number is kept on
 * the activity and shared by both paths.
 */
public class GroupPublicJoinRefreshListener implements e_2 {
    public final GroupPublicTypeJoinActivity activity;

    public GroupPublicJoinRefreshListener(GroupPublicTypeJoinActivity activity) {
        this.activity = activity;
    }

    // loads the next page
    @Override
    public void a(i_2 refreshEvent) {
        // The page is advanced before the request is sent. Example: after the first load and two
        // load-mores, it is 3.
        activity.page++;
        GroupApplyPresenter presenter = (GroupApplyPresenter) activity.getPresenter();
        String groupId = activity.groupId;
        int page = activity.page;
        NetworkClient.subscribe(NetworkClient.create(GroupApi.class).getGroupMessages(groupId,page), new GroupMessagesObserver(presenter));
    }

    // reloads from the first page
    @Override
    public void b(i_2 refreshEvent) {
        // Resets paging so that the next load-more requests page 2.
        activity.page = 1;
        GroupApplyPresenter presenter = (GroupApplyPresenter) activity.getPresenter();
        String groupId = activity.groupId;
        int page = activity.page;
        NetworkClient.subscribe(NetworkClient.create(GroupApi.class).getGroupMessages(groupId,page), new GroupMessagesObserver(presenter));
    }
}
