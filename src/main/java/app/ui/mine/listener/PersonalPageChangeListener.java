/*
 * Shows the personal page's ll_user view only when the second pager page is selected while the
 * activity's title is collapsed.
 */
package app.ui.mine.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;

import app.base.PageChangeAdapter;

public class PersonalPageChangeListener extends PageChangeAdapter {

    public final PersonalPageActivity activity;

    public PersonalPageChangeListener(PersonalPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (activity.vpResultBottom.getAdapter() == null) {
            return;
        }
        // Position 1 is the second page; position 0 or 2, or a title that is not collapsed, hides
        // the view.
        if (position == 1 && activity.titleCollapsed) {
            activity.ll_user.setVisibility(View.VISIBLE);
        } else {
            activity.ll_user.setVisibility(View.GONE);
        }
    }
}
