/*
 * Forwards a tap on a blacklist row's remove control to the adapter's removeListener, with the row
 * position and the blocked user's id.
 */
package app.listener.userlist;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.userv2.AdapterBlackListV2;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanBlackListV2;

public class BlacklistRemoveListener implements View.OnClickListener {
    public final AdapterBlackListV2.ViewHolder viewHolder;
    public final int position;
    public final BeanBlackListV2.BlacksDTO dto;

    public BlacklistRemoveListener(AdapterBlackListV2.ViewHolder viewHolder, int position, BeanBlackListV2.BlacksDTO blacksDTO) {
        this.viewHolder = viewHolder;
        this.position = position;
        this.dto = blacksDTO;
    }

    @Override
    public void onClick(View v) {
        // If no removeListener is registered, the tap is ignored. The position is the one captured
        // when the row was bound.
        if (viewHolder.adapter.removeListener != null) {
            viewHolder.adapter.removeListener.onUserRemove(position,dto.getUser().getId());
        }
    }
}
