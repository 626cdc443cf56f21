/*
 * Opens the personal page of the user in a blacklist row when the row is tapped. It starts the
 * page from the adapter's context, using the id of the user inside the captured blacklist item.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.AdapterBlackList;
import com.ralnorio.shengchat.network.modle.bean.user.BeanBlackList;

public class BlackListUserClickListener implements View.OnClickListener{
    public final AdapterBlackList.ViewHolder holder;
    public final BeanBlackList list;

    public BlackListUserClickListener(AdapterBlackList.ViewHolder viewHolder, BeanBlackList item) {
        this.holder = viewHolder;
        this.list = item;
    }

    @Override
    public void onClick(View v) {
        PersonalPageActivity.start(holder.adapter.mContext, list.getUser().getId());
    }
}
