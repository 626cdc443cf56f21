/*
 * A tap on the minus cell of a group member list calls onNotEmpty on its adapter's listener.
 * Nothing happens if no listener is set.
 */
package app.ui.group.members;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.group_v2.AdapterGroupMember;
import com.sdk.work.listener.NoDoubleClickListener;

import app.adapter.click.ActionCallback;

public class GroupMemberMinusListener extends NoDoubleClickListener {
    public final AdapterGroupMember.MinusHolder minusHolder;

    public GroupMemberMinusListener(AdapterGroupMember.MinusHolder minusHolder) {
        this.minusHolder = minusHolder;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The listener is read at tap time, so one attached after binding is still used.
        ActionCallback listener = minusHolder.adapter.listener;
        if (listener != null)
            listener.onNotEmpty();
    }
}
