/*
 * Click handler for one group-admin notification row. It keeps the row's holder and its
 * notification, and on a click hands the notification to the listener stored on the holder's
 * adapter.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterGroupAdminNotify;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupAdminNotify;
import com.sdk.work.listener.NoDoubleClickListener;

public class AdminNotifyClickListener extends NoDoubleClickListener {

    public final AdapterGroupAdminNotify.CardHold holder;
    public final BeanGroupAdminNotify notify;

    public AdminNotifyClickListener(AdapterGroupAdminNotify.CardHold holder, BeanGroupAdminNotify notify) {
        this.holder = holder;
        this.notify = notify;
    }

    /**
     * onNoDoubleClick is the hook that NoDoubleClickListener calls in place of onClick.
     */
    @Override
    public void onNoDoubleClick(View v) {
        // The adapter listener is optional; when none is set the click does nothing.
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onItemClick(notify);
        }
    }
}
