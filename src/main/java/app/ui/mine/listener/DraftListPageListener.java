/*
 * Receives page selections from the draft list activity's vpResultBottom pager, which it reaches
 * through the activity reference given at construction.
 */
package app.ui.mine.listener;

import com.ralnorio.shengchat.component.activity.mine.DraftListActivity;

import app.base.PageChangeAdapter;

public class DraftListPageListener extends PageChangeAdapter {

    public final DraftListActivity activity;

    public DraftListPageListener(DraftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int state) {
        if (activity.vpResultBottom.getAdapter() == null) return;
    }
}
