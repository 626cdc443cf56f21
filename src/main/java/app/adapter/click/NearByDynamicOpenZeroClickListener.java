/*
 * Opens the picture gallery for a nearby-dynamic row by calling the static
 * NormalHolder.openPictureGallery with this holder, the item and 0.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

public class NearByDynamicOpenZeroClickListener implements View.OnClickListener {
    public final AdapterNearByDynamic.NormalHolder holder;
    public final BeanDynamicList item;

    public NearByDynamicOpenZeroClickListener(AdapterNearByDynamic.NormalHolder holder, BeanDynamicList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The third argument is fixed at 0, so this listener always passes the same index.
        AdapterNearByDynamic.NormalHolder.openPictureGallery(holder, item, 0);
    }
}
