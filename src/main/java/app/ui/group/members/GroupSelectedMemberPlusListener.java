/*
 * A tap on the plus cell of the selected-member list calls onEmpty on its adapter's listener.
 * Nothing happens if no listener is set.
 */
package app.ui.group.members;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.group_v2.AdapterGroupSelectedMember;
import com.sdk.work.listener.NoDoubleClickListener;

import app.adapter.click.ActionCallback;

public class GroupSelectedMemberPlusListener extends NoDoubleClickListener {
    public final AdapterGroupSelectedMember.PlusHolder plusHolder;

    public GroupSelectedMemberPlusListener(AdapterGroupSelectedMember.PlusHolder plusHolder) {
        this.plusHolder = plusHolder;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The listener is read at tap time rather than captured, so a later change is seen.
        ActionCallback listener = plusHolder.adapter.listener;
        if (listener != null)
            listener.onEmpty();
    }
}
