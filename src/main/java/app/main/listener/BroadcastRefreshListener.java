package app.main.listener;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralnorio.shengchat.component.fragment.main.BroadcastFragment;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

public class BroadcastRefreshListener implements e_2 {
    public final BroadcastFragment fragment;

    public BroadcastRefreshListener(BroadcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        // Always requests "up", whatever state refreshFromTop holds.
        BroadcastFragment.requestBroadcasts(fragment, "up");
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        // A refresh from the top discards the list and the flag, so the request falls back to
        // "down".
        if (fragment.refreshFromTop) {
            fragment.broadcasts.clear();
            fragment.firstGuideFlag = "";
            fragment.adapter.loadMoreEnabled = false;
        }

        BroadcastFragment.requestBroadcasts(fragment, TextUtils.isEmpty(fragment.firstGuideFlag) ? "down" : fragment.firstGuideFlag);
    }

}
