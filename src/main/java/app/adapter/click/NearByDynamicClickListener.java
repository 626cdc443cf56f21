/*
 * Handles a tap by passing the holder, the bound item and 0 to the static
 * AdapterNearByDynamic.NormalHolder.openPictureGallery, which opens the gallery.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

public class NearByDynamicClickListener implements View.OnClickListener {
    public final AdapterNearByDynamic.NormalHolder holder;
    /**
     * This is the item bound at construction, and it is passed on to the gallery helper unchanged.
     */
    public final BeanDynamicList list;

    public NearByDynamicClickListener(AdapterNearByDynamic.NormalHolder holder, BeanDynamicList list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        AdapterNearByDynamic.NormalHolder.openPictureGallery(holder, list, 0);
    }
}
