/*
 * A tap on the minus cell of the selected-member list calls onNotEmpty on its adapter's listener.
 * Nothing happens if no listener is set.
 */
package app.ui.group.members;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.group_v2.AdapterGroupSelectedMember;
import com.sdk.work.listener.NoDoubleClickListener;

import app.adapter.click.ActionCallback;

public class GroupSelectedMemberMinusListener extends NoDoubleClickListener {
    public final AdapterGroupSelectedMember.MinusHolder minusHolder;

    public GroupSelectedMemberMinusListener(AdapterGroupSelectedMember.MinusHolder minusHolder) {
        this.minusHolder = minusHolder;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The listener is read at tap time rather than captured, so a later change is seen.
        ActionCallback listener = minusHolder.adapter.listener;
        if (listener != null)
            listener.onNotEmpty();
    }
}
