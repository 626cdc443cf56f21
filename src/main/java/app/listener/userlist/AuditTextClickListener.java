/*
 * Passes a tap on a text row of the audit dynamic list to the adapter's static listener as
 * onItemRemove with the row position.
 */
package app.listener.userlist;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.userv2.AdapterAuditDynamicList;
import com.sdk.work.listener.NoDoubleClickListener;

public class AuditTextClickListener extends NoDoubleClickListener {
    public final int position;

    public AuditTextClickListener(AdapterAuditDynamicList.ViewHolderText viewHolder, int position) {
        super();
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The position is fixed when this listener is built and is not looked up again.
        AdapterAuditDynamicList.listener.onItemRemove(position);
    }
}
