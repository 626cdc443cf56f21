package app.message.listener;

import androidx.annotation.NonNull;

import com.ralnorio.shengchat.component.fragment.message.MessageGroupFragment;

import app.group.view.MyGroupListPresenter;
import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

public class MessageGroupRefreshListener implements e_2 {
    public final MessageGroupFragment fragment;

    public MessageGroupRefreshListener(MessageGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        // b resets to page 1 and turns off adapter load-more before loading. a loads the next
        // page.
        fragment.page = 1;
        fragment.adapter.loadMoreEnabled = false;
        // Runs before the request, so it takes effect before any results arrive.
        fragment.mSmartLayoutContent.e(true);
        ((MyGroupListPresenter) fragment.getPresenter()).loadMyGroups(fragment.getRequestType(), fragment.page);
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        fragment.page++;
        ((MyGroupListPresenter) fragment.getPresenter()).loadMyGroups(fragment.getRequestType(), fragment.page);
    }

}
