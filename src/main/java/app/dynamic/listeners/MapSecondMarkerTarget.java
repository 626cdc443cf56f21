/*
 * Builds a marker icon for the second map screen from a loaded image. When Glide delivers the
 * drawable, it is set on the marker view's image, and the view is measured, laid out and drawn
 * into a bitmap. A marker with that icon is then added at the chat's coordinates on the map taken
 * from the activity's map view. The given position is stored in the marker's extra bundle under
 * "marker_bundle_position".
 */
package app.dynamic.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ralnorio.shengchat.component.activity.dynamic.MapSecondActivity;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MapSecondMarkerTarget extends SimpleTarget{

    public final ImageView imageView;
    public final View markerView;
    public final BeanHomeGroupChat chat;
    public final MapSecondActivity activity;
    public final int position;

    public MapSecondMarkerTarget(MapSecondActivity activity, ImageView imageView, View markerView, BeanHomeGroupChat chat, int position) {
        this.activity = activity;
        this.imageView = imageView;
        this.markerView = markerView;
        this.chat = chat;
        this.position = position;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast only works when the request loaded a Drawable; other resource types throw
        // ClassCastException.
        Drawable res = (Drawable) resource;
        imageView.setImageDrawable(res);

        //将标记视图绘制成位图，作为地图标记图标
        markerView.destroyDrawingCache();
        // A zero size with UNSPECIFIED mode lets the view pick its own wanted size, because no
        // parent sizes it here.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        markerView.measure(w, h);
        // Layout at the measured size gives the drawing cache correct bounds; without it the cache
        // bitmap can come back empty or sized wrong.
        markerView.layout(0, 0, markerView.getMeasuredWidth(),
                markerView.getMeasuredHeight());
        markerView.setDrawingCacheEnabled(true);
        Bitmap bitmap = markerView.getDrawingCache();
        // The cache is copied into a separate immutable ARGB_8888 bitmap before it is recycled, so
        // the icon stays valid after recycling.
        Bitmap bmp = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        bitmap.recycle();

        // Both coordinates are stored as strings; a null or non-numeric value throws in
        // parseDouble, and no marker is added.
        LatLng position = new LatLng(Double.parseDouble(chat.getLatitude()), Double.parseDouble(chat.getLongitude()));
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bmp);
        Bundle bundle = new Bundle();
        bundle.putInt("marker_bundle_position", this.position);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(position)
                .icon(bitmapDescriptor)
                .draggable(false)
                .zIndex(3000)
                .animateType(MarkerOptions.MarkerAnimateType.jump)
                .flat(false)
                .extraInfo(bundle)
                .alpha(1f);
        // Every callback adds a fresh overlay; loading the same chat again places a second marker.
        activity.mapView.getMap().addOverlay(markerOptions);
    }
}
