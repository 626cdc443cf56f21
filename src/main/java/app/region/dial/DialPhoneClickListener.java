/*
 * Opens the phone dialer with a nearby facility's number filled in when its phone field is
 * clicked.
 */
package app.region.dial;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralnorio.shengchat.component.adapter.region.AdapterRegionAround;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityNearby;
import com.sdk.work.listener.NoDoubleClickListener;

public class DialPhoneClickListener extends NoDoubleClickListener {

    public final AdapterRegionAround.ViewHolder holder;
    public final BeanFacilityNearby nearby;

    public DialPhoneClickListener(AdapterRegionAround.ViewHolder holder, BeanFacilityNearby nearby) {
        this.holder = holder;
        this.nearby = nearby;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Context context = holder.mTvPhone.getContext();
        String phoneNum = nearby.getTel();
        // ACTION_DIAL only shows the number in the dialer and places no call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // fromParts encodes the number as the scheme-specific part of a tel URI.
        Uri data = Uri.fromParts("tel", phoneNum, null);
        intent.setData(data);
        context.startActivity(intent);
    }
}
