/*
 * Chooses the "all" filter in the map filter popup by reporting that value to the filter listener
 * and then closing the popup. With no listener set, the tap does nothing.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.MapSecondFilterPop;

public class MapSecondFilterAllListener implements View.OnClickListener {

    public final MapSecondFilterPop popup;

    public MapSecondFilterAllListener(MapSecondFilterPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup.filterListener != null) {
            popup.filterListener.onFilterSelected("all");
            popup.dismiss();
        }
    }
}
