/*
 * Opens the picture gallery for a nearby-dynamic row through the adapter's static
 * NormalHolder.openPictureGallery, passing this holder, the item and index 1.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

public class NearByDynamicOpenOneClickListener implements View.OnClickListener {
    public final AdapterNearByDynamic.NormalHolder holder;
    public final BeanDynamicList item;

    public NearByDynamicOpenOneClickListener(AdapterNearByDynamic.NormalHolder holder, BeanDynamicList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // 1 is fixed for this listener, whichever view it is attached to.
        AdapterNearByDynamic.NormalHolder.openPictureGallery(holder, item, 1);
    }
}
