/*
 * Takes an image loaded by Glide for one group chat and puts it into a marker view. It then
 * renders that view into a bitmap and adds it as a jumping, non-draggable marker on the home
 * fragment's Baidu map at the chat's coordinates. Each marker's extra bundle stores its
 * markerIndex.
 */
package app.main.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ralnorio.shengchat.component.fragment.main.HomeFragmentV2;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class HomeMarkerLoadTarget extends SimpleTarget {
    public final HomeFragmentV2 fragment;
    public final ImageView markerImage;
    public final View markerView;
    public final BeanHomeGroupChat groupChat;
    public final int markerIndex;

    public HomeMarkerLoadTarget(HomeFragmentV2 fragment, ImageView markerImage, View markerView, BeanHomeGroupChat groupChat, int markerIndex) {
        super();

        this.fragment = fragment;
        this.markerImage = markerImage;
        this.markerView = markerView;
        this.groupChat = groupChat;
        this.markerIndex = markerIndex;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast assumes the load was requested as a Drawable.
        markerImage.setImageDrawable((Drawable) resource);

        // Drops any earlier cache so the next getDrawingCache call renders the view with the new
        // image.
        markerView.destroyDrawingCache();
        // UNSPECIFIED specs let the view take its natural size, and layout applies that size; an
        // off-screen view needs both steps before its drawing cache can render.
        markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
        markerView.setDrawingCacheEnabled(true);

        Bitmap bitmap = markerView.getDrawingCache();
        // The cache is copied into an immutable ARGB_8888 bitmap before it is recycled, so the
        // marker icon keeps its own pixels.
        Bitmap bmp = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        bitmap.recycle();

        // Coordinates arrive as strings; a null or non-numeric value throws here, and no marker is
        // added.
        LatLng latLng = new LatLng(Double.parseDouble(groupChat.getLatitude()), Double.parseDouble(groupChat.getLongitude()));
        //构建Marker图标
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bmp);

        Bundle b = new Bundle();
        // The markerIndex is stored under the key "marker_bundle_position" so it can be read back
        // from the marker's extra info.
        b.putInt("marker_bundle_position", markerIndex);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptor)
                .draggable(false)
                .zIndex(10000)
                .animateType(MarkerOptions.MarkerAnimateType.jump)
                .flat(false)
                .extraInfo(b)
                .alpha(1.0f);
        fragment.baiduMap.addOverlay(markerOptions);//在地图上添加Marker，并显示
    }
}
