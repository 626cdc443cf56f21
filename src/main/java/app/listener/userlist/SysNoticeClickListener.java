/*
 * Passes the tapped row's position to the click listener held statically on AdapterSysNotice. The
 * listener runs through the NoDoubleClickListener base.
 */
package app.listener.userlist;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.userv2.AdapterSysNotice;
import com.sdk.work.listener.NoDoubleClickListener;

public class SysNoticeClickListener extends NoDoubleClickListener{
    public final int position;

    public SysNoticeClickListener(AdapterSysNotice.ViewHolder viewHolder, int position) {
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        AdapterSysNotice.clickListener.onItemClick(position);
    }
}
