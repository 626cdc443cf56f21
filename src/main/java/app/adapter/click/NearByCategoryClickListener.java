/*
 * Selects a nearby-place category on a site's detail page. A tap stores the row as the adapter's
 * selected position, posts the category and position on the default EventBus, then rebinds all
 * rows.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterSiteDeatailNearByCategory;
import com.ralnorio.shengchat.network.modle.bean.site.BeanSiteDetailClassNearByCategory;
import com.ralnorio.shengchat.network.modle.event.EventSiteDetailNearByCategoryClick;

import org.greenrobot.eventbus.EventBus;

public class NearByCategoryClickListener implements View.OnClickListener{
    public final AdapterSiteDeatailNearByCategory.ViewHolder holder;
    public final int position;
    public final BeanSiteDetailClassNearByCategory category;

    public NearByCategoryClickListener(AdapterSiteDeatailNearByCategory.ViewHolder holder, int position, BeanSiteDetailClassNearByCategory item) {
        this.holder = holder;
        this.position = position;
        this.category = item;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.selectedPos = position;
        EventBus.getDefault().post(new EventSiteDetailNearByCategoryClick(category, position));
        // The refresh runs after selectedPos is set, so every row redraws against the new
        // selection, and subscribers to the event already see selectedPos updated.
        holder.adapter.notifyDataSetChanged();
    }
}
