/*
 * Reports a tapped place from the publish screen's location list to the adapter's listener as its
 * row position and PoiInfo. No selection is stored here, and with no listener set the tap does
 * nothing.
 */
package app.adapter.click;

import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.ralnorio.shengchat.component.adapter.AdapterPublishLoactiaon;

public class PublishLocationClickListener implements View.OnClickListener{
    public final int position;
    public final AdapterPublishLoactiaon.NormalHolder holder;
    public final PoiInfo poiInfo;

    public PublishLocationClickListener(AdapterPublishLoactiaon.NormalHolder normalHolder, int position, PoiInfo poiInfo) {
        this.holder = normalHolder;
        this.position = position;
        this.poiInfo = poiInfo;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onPoiSelected(position, poiInfo);
        }
    }
}
