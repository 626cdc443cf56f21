/*
 * Receives page selections from the audit list activity's vpResultBottom pager, which it reaches
 * through the activity reference given at construction.
 */
package app.ui.mine.listener;

import com.ralnorio.shengchat.component.activity.mine.AuditListActivity;

import app.base.PageChangeAdapter;

public class AuditListPageListener extends PageChangeAdapter {

    public final AuditListActivity activity;

    public AuditListPageListener(AuditListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int state) {
        if (activity.vpResultBottom.getAdapter() == null) return;
    }
}
