package app.message.listener;

import androidx.annotation.NonNull;

import com.ralnorio.shengchat.component.fragment.message.MessageNoticeFragment;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

public class MessageNoticeRefreshListener implements e_2 {
    public final MessageNoticeFragment fragment;

    public MessageNoticeRefreshListener(MessageNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        // Both callbacks make the same call. Nothing here tracks a page or tells them apart.
        MessageNoticeFragment.loadNotices(fragment);
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        MessageNoticeFragment.loadNotices(fragment);

    }

}
