/*
 * Routes the refresh layout's pull-up and pull-down gestures to
 * BroadcastFragment.requestBroadcasts with a direction string; pull-up always sends "up".
 */
package app.main.listener;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralnorio.shengchat.component.fragment.main.BroadcastFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class BroadcastRefreshListener implements OnRefreshLoadMoreListener {
    public final BroadcastFragment fragment;

    public BroadcastRefreshListener(BroadcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        BroadcastFragment.requestBroadcasts(fragment, "up");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh from the top drops the loaded broadcasts, the stored flag and the footer, so
        // the request below falls back to "down".
        if (fragment.refreshFromTop) {
            fragment.broadcasts.clear();
            fragment.firstGuideFlag = "";
            fragment.adapter.showFooter = false;
        }

        // A non-empty firstGuideFlag is sent in place of "down".
        BroadcastFragment.requestBroadcasts(fragment, TextUtils.isEmpty(fragment.firstGuideFlag) ? "down" : fragment.firstGuideFlag);
    }

}
