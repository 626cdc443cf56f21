/*
 * Handles a tap on a blacklist row's remove control. It reports the row position and the blocked
 * user's id to the listener held by the row's adapter. When that adapter has no listener set, the
 * tap does nothing.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterBlackList;
import com.ralnorio.shengchat.network.modle.bean.user.BeanBlackList;

public class BlackListRemoveClickListener implements View.OnClickListener{
    public final int position;
    public final AdapterBlackList.ViewHolder holder;
    public final BeanBlackList list;

    public BlackListRemoveClickListener(AdapterBlackList.ViewHolder holder, int position, BeanBlackList list) {
        this.holder = holder;
        this.position = position;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onRemoveClick(position, list.getUser().getId());
        }
    }
}
