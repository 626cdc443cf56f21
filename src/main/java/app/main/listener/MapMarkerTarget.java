/*
 * Renders a group marker view to a bitmap once Glide delivers its image, then adds the marker to
 * the map. The image goes into imageView, and the enclosing view is then measured, laid out and
 * drawn to a bitmap. The marker is placed at the chat's coordinates and carries its list position
 * in its extra info.
 */
package app.main.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ralnorio.shengchat.component.fragment.main.MapChatFragment;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MapMarkerTarget extends SimpleTarget {
    public final MapChatFragment fragment;
    public final ImageView imageView;
    public final View view;
    public final BeanHomeGroupChat chat;
    public final int position;

    public MapMarkerTarget(MapChatFragment fragment, ImageView imageView, View view, BeanHomeGroupChat chat, int position) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.view = view;
        this.chat = chat;
        this.position = position;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The raw SimpleTarget hands over an Object, so a non-Drawable resource throws
        // ClassCastException here.
        Drawable drawable = (Drawable) resource;
        imageView.setImageDrawable(drawable);
        view.destroyDrawingCache();
        // UNSPECIFIED in both directions lets the view report its natural size, which the
        // following layout call then applies.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        Bitmap drawingCache = view.getDrawingCache();
        // The drawing cache is copied into an immutable ARGB_8888 bitmap before it is recycled, so
        // the marker keeps a bitmap that is still valid.
        Bitmap bitmap = drawingCache.copy(Bitmap.Config.ARGB_8888, false);
        drawingCache.recycle();
        // Coordinates arrive as strings; Double.parseDouble throws on a value that is not a
        // number.
        LatLng point = new LatLng(Double.parseDouble(chat.getLatitude()), Double.parseDouble(chat.getLongitude()));
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        Bundle mBundle = new Bundle();
        // Lets code that reads the marker's extra info map it back to the list position.
        mBundle.putInt("marker_bundle_position", position);
        MarkerOptions option = (new MarkerOptions()).position(point).icon(descriptor).draggable(false).zIndex(10000).animateType(MarkerOptions.MarkerAnimateType.jump).flat(false).extraInfo(mBundle).alpha(1.0F);
        fragment.baiduMap.addOverlay(option);
    }
}
