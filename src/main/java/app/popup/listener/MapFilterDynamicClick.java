/*
 * Reports the "dynamic" filter choice from a MapSecondFilterPop to its filterListener and closes
 * the popup. Without a listener the tap is ignored and the popup stays open.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.MapSecondFilterPop;

public class MapFilterDynamicClick implements View.OnClickListener {
    public final MapSecondFilterPop mapSecondFilterPop;

    public MapFilterDynamicClick(MapSecondFilterPop mapSecondFilterPop) {
        this.mapSecondFilterPop = mapSecondFilterPop;
    }

    @Override
    public void onClick(View v) {
        if (mapSecondFilterPop.filterListener != null) {
            mapSecondFilterPop.filterListener.onFilterSelected("dynamic");
            mapSecondFilterPop.dismiss();
        }
    }
}
