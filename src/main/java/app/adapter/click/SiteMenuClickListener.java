/*
 * Forwards a tap on a site menu entry to the adapter's listener as the whole menu item captured
 * when the row was bound. With no listener set, nothing happens.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterSiteMenu;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeStreetMenu;

public class SiteMenuClickListener implements View.OnClickListener{
    public final AdapterSiteMenu.ViewHolder holder;
    public final BeanHomeStreetMenu menu;

    public SiteMenuClickListener(AdapterSiteMenu.ViewHolder holder, BeanHomeStreetMenu menu) {
        this.holder = holder;
        this.menu = menu;
    }



    @Override
    public void onClick(View v) {
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onMenuClick(menu);
        }
    }
}
