/*
 * Restyles the bottom tab titles when the fragment's bottom pager changes page. The selected tab's
 * title gets the bold typeface and each other non-null title the regular one, all at size 15, so
 * only the typeface marks which tab is selected.
 */
package app.topic.dynamic;

import com.ralnorio.shengchat.component.fragment.topic.TopicGroupRoomFragment;

import app.base.PageChangeAdapter;
import app.common.util.CommonUtils;

public class TopicGroupRoomPageListener extends PageChangeAdapter {
    public final TopicGroupRoomFragment fragment;

    public TopicGroupRoomPageListener(TopicGroupRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Without an adapter there are no pages to match, so nothing is restyled.
        if (fragment.mVpResultBottom.getAdapter() != null) {
            // Every index below the adapter count is visited, so a title made bold by an earlier
            // selection is reset to regular.
            for (int i = 0; i < fragment.mVpResultBottom.getAdapter().getCount(); i++) {
                if (position == i) {
                    // Entries that getTitleView(...) returns as null are skipped. Only the selected position
                    // gets the bold typeface.
                    if (fragment.mTabLayoutResultBottom.getTitleView(position) != null) {
                        fragment.mTabLayoutResultBottom.getTitleView(position).setTypeface(CommonUtils.getBoldTypeface());
                        fragment.mTabLayoutResultBottom.getTitleView(position).setTextSize(15);
                    }
                } else {
                    if (fragment.mTabLayoutResultBottom.getTitleView(i) != null) {
                        fragment.mTabLayoutResultBottom.getTitleView(i).setTypeface(CommonUtils.getRegularTypeface());
                        fragment.mTabLayoutResultBottom.getTitleView(i).setTextSize(15);
                    }
                }
            }
        }
    }
}
