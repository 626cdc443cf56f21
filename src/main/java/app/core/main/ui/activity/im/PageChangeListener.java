/*
 * Reads the activity's pager and tab layout on each page change, walks every page index the
 * pager's adapter reports and picks one of two shared typefaces per tab title.
 */
package app.core.main.ui.activity.im;

import android.widget.TextView;

import com.ralnorio.shengchat.component.activity.im_v3.MailListActivity;

import app.base.PageChangeAdapter;
import app.common.util.CommonUtils;

/**
 * Gives the selected contacts tab the bold face and the other tabs the regular one.
 */
public class PageChangeListener extends PageChangeAdapter {

    public final MailListActivity activity;

    public PageChangeListener(MailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Without an adapter there is no page count to walk, so nothing is restyled.
        if (activity.mVpResult.getAdapter() == null) {
            return;
        }
        for (int i = 0; i < activity.mVpResult.getAdapter().getCount(); i++) {
            TextView titleView = activity.mTabLayout.getTitleView(i);
            // A tab without a title view is skipped, so the remaining titles still get their
            // typeface.
            if (titleView == null) {
                continue;
            }
            titleView.setTypeface(i == position ? CommonUtils.getBoldTypeface() : CommonUtils.getRegularTypeface());
        }
    }
}
