package app.message.listener;

import androidx.annotation.NonNull;

import com.ralnorio.shengchat.component.fragment.message.MessageDynamicFragment;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

public class MessageDynamicRefreshListener implements e_2 {
    public final MessageDynamicFragment fragment;

    public MessageDynamicRefreshListener(MessageDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        // b restarts at page 1. a increments page before requesting, so page always holds the page
        // being asked for.
        fragment.page = 1;
        MessageDynamicFragment.requestLikeList(fragment);
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        fragment.page++;
        MessageDynamicFragment.requestLikeList(fragment);
    }

}
