/*
 * Opens the detail page of a nearby site when its row is tapped. It passes the adapter's context,
 * the site's id and the adapter's emptyText to SiteDetailsActivity.launch.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.site.SiteDetailsActivity;
import com.ralnorio.shengchat.component.adapter.AdapterSiteDeatailNearBy;
import com.ralnorio.shengchat.network.modle.bean.site.BeanSiteDetailClassNearByListData;

public class SiteNearByClickListener implements View.OnClickListener{
    public final AdapterSiteDeatailNearBy.ViewHolder holder;
    public final BeanSiteDetailClassNearByListData data;

    public SiteNearByClickListener(AdapterSiteDeatailNearBy.ViewHolder holder, BeanSiteDetailClassNearByListData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        SiteDetailsActivity.launch(holder.adapter.mContext, data.getId(), holder.adapter.emptyText);
    }
}
