package app.share;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a group of overlays on a Baidu map and takes them off again as one: the subclass says what
 * to draw (getOverlayOptions), this class adds it, removes it and zooms the map to show it all.
 */
public abstract class RouteOverlayHandler implements BaiduMap.OnMarkerClickListener {

    public final BaiduMap baiduMap;
    /**
     * The overlays added by the last addToMap, in the order of getOverlayOptions.
     */
    public final List<Overlay> overlayList = new ArrayList<>();

    public RouteOverlayHandler(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    /**
     * What to draw; null or empty draws nothing.
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    /**
     * Replaces what this handler drew before with what getOverlayOptions gives now.
     */
    public final void addToMap() {
        if (baiduMap == null) {
            return;
        }
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        if (options == null) {
            return;
        }
        for (OverlayOptions option : options) {
            Overlay overlay = baiduMap.addOverlay(option);
            if (overlay != null) {
                overlayList.add(overlay);
            }
        }
    }

    public final void removeFromMap() {
        for (Overlay overlay : overlayList) {
            overlay.remove();
        }
        overlayList.clear();
    }

    /**
     * Moves and zooms the map so that every marker and line drawn here shows.
     */
    public void zoomToSpan() {
        if (baiduMap == null || overlayList.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Overlay overlay : overlayList) {
            if (overlay instanceof Marker) {
                builder.include(((Marker) overlay).getPosition());
            } else if (overlay instanceof Polyline) {
                for (LatLng point : ((Polyline) overlay).getPoints()) {
                    builder.include(point);
                }
            }
        }
        LatLngBounds bounds = builder.build();
        if (bounds != null) {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
        }
    }

    /**
     * A tap on one of this handler's markers is taken (true); other markers are left to the map.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return overlayList.contains(marker);
    }
}
