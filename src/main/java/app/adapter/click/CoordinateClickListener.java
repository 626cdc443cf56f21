/*
 * Lets a user pick one place from a list of map search results. A tap reports the row position and
 * PoiInfo to the adapter's listener, then records that position as the adapter's selection.
 */
package app.adapter.click;

import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.ralnorio.shengchat.component.adapter.AdapterChangeCoordinate;

public class CoordinateClickListener implements View.OnClickListener{
    public final AdapterChangeCoordinate.NormalHolder holder;
    public final PoiInfo info;
    public final int position;

    public CoordinateClickListener(AdapterChangeCoordinate.NormalHolder holder, int position, PoiInfo info) {
        this.holder = holder;
        this.position = position;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onPoiSelected(position, info);
        }
        holder.adapter.selectedPosition = position;
        // Rebinds every row so both the previously selected row and the new one redraw.
        holder.adapter.notifyDataSetChanged();
    }
}
