/*
 * Opens the picture gallery for a nearby-dynamic row via NormalHolder.openPictureGallery, passing
 * this holder, the item and a fixed 0.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

public class NearByDynamicOpenZeroAltClickListener implements View.OnClickListener {
    public final AdapterNearByDynamic.NormalHolder holder;
    public final BeanDynamicList item;

    public NearByDynamicOpenZeroAltClickListener(AdapterNearByDynamic.NormalHolder holder, BeanDynamicList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The call is the same as in NearByDynamicOpenZeroClickListener; the two classes differ
        // only in name.
        AdapterNearByDynamic.NormalHolder.openPictureGallery(holder, item, 0);
    }
}
