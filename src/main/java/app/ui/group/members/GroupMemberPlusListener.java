/*
 * A tap on the plus cell of a group member list calls onEmpty on its adapter's listener. Nothing
 * happens if no listener is set.
 */
package app.ui.group.members;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.group_v2.AdapterGroupMember;
import com.sdk.work.listener.NoDoubleClickListener;

import app.adapter.click.ActionCallback;

public class GroupMemberPlusListener extends NoDoubleClickListener {
    public final AdapterGroupMember.PlusHolder plusHolder;

    public GroupMemberPlusListener(AdapterGroupMember.PlusHolder plusHolder) {
        this.plusHolder = plusHolder;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The listener is read at tap time, so one attached after binding is still used.
        ActionCallback listener = plusHolder.adapter.listener;
        if (listener != null)
            listener.onEmpty();
    }
}
