/*
 * Opens the personal page of the user in a blacklist entry when the row view is tapped.
 */
package app.listener.userlist;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterBlackListV2;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanBlackListV2;

public class BlacklistUserClickListener implements View.OnClickListener {
    public final AdapterBlackListV2.ViewHolder viewHolder;
    public final BeanBlackListV2.BlacksDTO dto;

    public BlacklistUserClickListener(AdapterBlackListV2.ViewHolder holder, BeanBlackListV2.BlacksDTO blacksDTO) {
        this.viewHolder = holder;
        this.dto = blacksDTO;
    }

    @Override
    public void onClick(View v) {
        // Uses the adapter's context and the entry's user id, so the entry must carry a user
        // object.
        PersonalPageActivity.start(viewHolder.adapter.mContext,dto.getUser().getId());
    }
}
