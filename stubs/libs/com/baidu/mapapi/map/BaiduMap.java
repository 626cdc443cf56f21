/*
 * Stand-in for Baidu's map SDK BaiduMap (not served; a native renderer): the map model behind a
 * MapView. It keeps the overlays, the map status (centre, zoom, zoom limits), the my-location
 * settings, the UiSettings and the listeners; status updates and the view's touch gestures
 * (tap, double tap, long press, drag, pinch) fire the listeners as the SDK does. Projection is
 * plain Web Mercator at 256 dp per world at zoom 0.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.standin.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapDoubleClickListener {
        void onMapDoubleClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus mapStatus);

        void onMapStatusChangeStart(MapStatus mapStatus, int reason);

        void onMapStatusChange(MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Reasons passed to onMapStatusChangeStart(MapStatus, int), as the SDK numbers them. */
    static final int REASON_GESTURE = 1;
    static final int REASON_DEVELOPER_ANIMATION = 3;

    /** Base-map place labels show from this zoom on, and only they can be tapped as MapPoi. */
    static final float POI_LABEL_MIN_ZOOM = 14f;

    final MapView mapView;
    private final List<Overlay> overlays = new ArrayList<>();
    private long overlayCount;
    private final UiSettings uiSettings = new UiSettings();

    MapStatus status = new MapStatus(new LatLng(39.914935, 116.403119), 12f);
    float maxZoom = 21f;
    float minZoom = 4f;

    boolean myLocationEnabled;
    MyLocationConfiguration myLocationConfiguration;

    OnMapClickListener onMapClickListener;
    OnMapDoubleClickListener onMapDoubleClickListener;
    OnMapLongClickListener onMapLongClickListener;
    OnMapStatusChangeListener onMapStatusChangeListener;
    OnMarkerClickListener onMarkerClickListener;

    BaiduMap(MapView mapView, BaiduMapOptions options) {
        this.mapView = mapView;
        if (options != null) {
            uiSettings.rotateGesturesEnabled = options.rotateGesturesEnabled;
            uiSettings.overlookingGesturesEnabled = options.overlookingGesturesEnabled;
        }
    }

    // ---- overlays ----

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.getOverlay();
        synchronized (overlays) {
            overlay.order = overlayCount++;
            overlay.map = this;
            overlays.add(overlay);
        }
        mapView.postInvalidate();
        return overlay;
    }

    public void clear() {
        synchronized (overlays) {
            for (Overlay overlay : overlays) {
                overlay.map = null;
            }
            overlays.clear();
        }
        mapView.postInvalidate();
    }

    void removeOverlay(Overlay overlay) {
        synchronized (overlays) {
            overlays.remove(overlay);
            overlay.map = null;
        }
        mapView.postInvalidate();
    }

    /** Info windows are never shown by this app (no showInfoWindow call), so there is none to hide. */
    public void hideInfoWindow() {
    }

    /** The overlays, bottom to top (z-index, then order of adding). */
    List<Overlay> overlaysInDrawOrder() {
        List<Overlay> copy;
        synchronized (overlays) {
            copy = new ArrayList<>(overlays);
        }
        Collections.sort(copy, (a, b) -> a.zIndex != b.zIndex ? Integer.compare(a.zIndex, b.zIndex) : Long.compare(a.order, b.order));
        return copy;
    }

    // ---- status ----

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) {
            changeStatus(update.bounds != null ? fitBounds(update.bounds) : update.applyTo(status), REASON_DEVELOPER_ANIMATION);
        }
    }

    /** The status that centres the box and shows all of it 96 dp in from each edge (room for a marker and controls over the map): the largest zoom it fits at. */
    private MapStatus fitBounds(LatLngBounds bounds) {
        LatLng centre = bounds.getCenter();
        int margin = Math.round(2 * 96 * mapView.getResources().getDisplayMetrics().density);
        int width = mapView.getWidth() - margin;
        int height = mapView.getHeight() - margin;
        if (width <= 0 || height <= 0) {
            return new MapStatus(centre, status.zoom);
        }
        double dx = Math.abs(mercatorX(bounds.northeast.longitude) - mercatorX(bounds.southwest.longitude));
        double dy = Math.abs(mercatorY(bounds.southwest.latitude) - mercatorY(bounds.northeast.latitude));
        double base = worldSize(0);
        double zx = dx > 0 ? Math.log(width / (dx * base)) / Math.log(2) : maxZoom;
        double zy = dy > 0 ? Math.log(height / (dy * base)) / Math.log(2) : maxZoom;
        return new MapStatus(centre, (float) Math.min(zx, zy));
    }

    /** Animation is not drawn in steps: the map arrives at once and reports start, change, finish. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        if (max < min) {
            return;
        }
        maxZoom = max;
        minZoom = min;
        if (status.zoom > maxZoom || status.zoom < minZoom) {
            changeStatus(status, REASON_DEVELOPER_ANIMATION);
        }
    }

    /** Moves the map to the (clamped) status and tells the status listener, unless nothing changes. */
    void changeStatus(MapStatus next, int reason) {
        MapStatus target = clamp(next);
        MapStatus previous = status;
        if (same(previous, target)) {
            return;
        }
        OnMapStatusChangeListener listener = onMapStatusChangeListener;
        if (listener != null) {
            listener.onMapStatusChangeStart(previous);
            listener.onMapStatusChangeStart(previous, reason);
        }
        status = target;
        mapView.postInvalidate();
        if (listener != null) {
            listener.onMapStatusChange(target);
            listener.onMapStatusChangeFinish(target);
        }
    }

    private MapStatus clamp(MapStatus s) {
        LatLng t = s.target != null ? s.target : status.target;
        float z = Float.isNaN(s.zoom) ? status.zoom : Math.max(minZoom, Math.min(maxZoom, s.zoom));
        double lat = Math.max(-85, Math.min(85, t.latitude));
        return new MapStatus(lat == t.latitude ? t : new LatLng(lat, t.longitude), z);
    }

    private static boolean same(MapStatus a, MapStatus b) {
        return a.zoom == b.zoom && a.target.latitude == b.target.latitude && a.target.longitude == b.target.longitude;
    }

    // ---- my location, settings, listeners ----

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapDoubleClickListener(OnMapDoubleClickListener listener) {
        onMapDoubleClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    // ---- projection ----

    private double worldSize(float zoom) {
        return 256.0 * mapView.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private static double mercatorX(double lng) {
        return (lng + 180.0) / 360.0;
    }

    private static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    PointF toScreen(LatLng p) {
        double ws = worldSize(status.zoom);
        float x = (float) (mapView.getWidth() / 2.0 + (mercatorX(p.longitude) - mercatorX(status.target.longitude)) * ws);
        float y = (float) (mapView.getHeight() / 2.0 + (mercatorY(p.latitude) - mercatorY(status.target.latitude)) * ws);
        return new PointF(x, y);
    }

    LatLng fromScreen(float x, float y) {
        return fromScreen(x, y, status);
    }

    private LatLng fromScreen(float x, float y, MapStatus s) {
        double ws = worldSize(s.zoom);
        double mx = mercatorX(s.target.longitude) + (x - mapView.getWidth() / 2.0) / ws;
        double my = mercatorY(s.target.latitude) + (y - mapView.getHeight() / 2.0) / ws;
        double lng = mx * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, lng);
    }

    // ---- drawing ----

    void draw(Canvas canvas) {
        // The SDK renders a base map of tiles, roads and labels here, but this stub paints a flat
        // fill. From POI_LABEL_MIN_ZOOM on it adds a dot and a name for each entry of the places
        // file near the view, then draws the overlays.
        canvas.drawColor(0xFFF5F3F0);
        float density = mapView.getResources().getDisplayMetrics().density;
        if (status.zoom >= POI_LABEL_MIN_ZOOM) {
            Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
            dot.setColor(0xFF6A8CC7);
            Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
            label.setColor(0xFF555555);
            label.setTextSize(11 * density);
            for (Places.Place place : Places.all()) {
                PointF p = toScreen(place.location());
                if (p.x < -50 * density || p.y < -20 * density || p.x > mapView.getWidth() + 50 * density || p.y > mapView.getHeight() + 20 * density) {
                    continue;
                }
                canvas.drawCircle(p.x, p.y, 3 * density, dot);
                canvas.drawText(place.name, p.x + 5 * density, p.y + 4 * density, label);
            }
        }
        for (Overlay overlay : overlaysInDrawOrder()) {
            overlay.draw(canvas, this);
        }
    }

    // ---- gestures (from MapView) ----

    void onTap(float x, float y) {
        List<Overlay> drawn = overlaysInDrawOrder();
        for (int i = drawn.size() - 1; i >= 0; i--) {
            Overlay overlay = drawn.get(i);
            if (overlay instanceof Marker) {
                RectF r = ((Marker) overlay).bounds(this);
                if (r != null && r.contains(x, y)) {
                    OnMarkerClickListener listener = onMarkerClickListener;
                    if (listener != null) {
                        listener.onMarkerClick((Marker) overlay);
                    }
                    return;
                }
            }
        }
        OnMapClickListener listener = onMapClickListener;
        if (listener == null) {
            return;
        }
        // A base-map tap resolves to a MapPoi only for the nearest places-file entry within 16 dp
        // of the finger, while the SDK picks from its own map labels.
        MapPoi poi = poiAt(x, y);
        if (poi != null) {
            listener.onMapPoiClick(poi);
        } else {
            listener.onMapClick(fromScreen(x, y));
        }
    }

    private MapPoi poiAt(float x, float y) {
        if (status.zoom < POI_LABEL_MIN_ZOOM) {
            return null;
        }
        float reach = 16 * mapView.getResources().getDisplayMetrics().density;
        Places.Place best = null;
        double bestDistance = reach;
        for (Places.Place place : Places.all()) {
            PointF p = toScreen(place.location());
            double d = Math.hypot(p.x - x, p.y - y);
            if (d <= bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best == null ? null : new MapPoi(best.name, best.location());
    }

    void onDoubleTap(float x, float y) {
        LatLng point = fromScreen(x, y);
        OnMapDoubleClickListener listener = onMapDoubleClickListener;
        if (listener != null) {
            listener.onMapDoubleClick(point);
        }
        if (uiSettings.zoomGesturesEnabled) {
            zoomBy(1f, uiSettings.enlargeCenterWithDoubleClick ? null : new PointF(x, y));
        }
    }

    void onLongPress(float x, float y) {
        OnMapLongClickListener listener = onMapLongClickListener;
        if (listener != null) {
            listener.onMapLongClick(fromScreen(x, y));
        }
    }

    /** Zooms by delta levels keeping the focus point (or the centre when null) where it is. */
    void zoomBy(float delta, PointF focus) {
        float zoom = Math.max(minZoom, Math.min(maxZoom, status.zoom + delta));
        LatLng target = status.target;
        if (focus != null) {
            LatLng under = fromScreen(focus.x, focus.y);
            MapStatus zoomed = new MapStatus(status.target, zoom);
            LatLng after = fromScreen(focus.x, focus.y, zoomed);
            target = new LatLng(status.target.latitude + (under.latitude - after.latitude),
                    status.target.longitude + (under.longitude - after.longitude));
        }
        changeStatus(new MapStatus(target, zoom), REASON_GESTURE);
    }

    // A drag reports start once, change on each move and finish when the finger lifts.
    private boolean dragging;

    boolean onDrag(float dx, float dy) {
        if (!uiSettings.scrollGesturesEnabled) {
            return false;
        }
        OnMapStatusChangeListener listener = onMapStatusChangeListener;
        if (!dragging) {
            dragging = true;
            if (listener != null) {
                listener.onMapStatusChangeStart(status);
                listener.onMapStatusChangeStart(status, REASON_GESTURE);
            }
        }
        LatLng centre = fromScreen(mapView.getWidth() / 2f + dx, mapView.getHeight() / 2f + dy);
        status = clamp(new MapStatus(centre, status.zoom));
        mapView.postInvalidate();
        if (listener != null) {
            listener.onMapStatusChange(status);
        }
        return true;
    }

    void onDragEnd() {
        if (!dragging) {
            return;
        }
        dragging = false;
        OnMapStatusChangeListener listener = onMapStatusChangeListener;
        if (listener != null) {
            listener.onMapStatusChangeFinish(status);
        }
    }
}
