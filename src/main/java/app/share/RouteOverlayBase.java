package app.share;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one planned route: a line through the points of all its steps, with a marker at the start
 * and one at the end. Subclasses pick the line colour and the two marker icons; a null icon leaves
 * the map's own pin.
 */
public abstract class RouteOverlayBase extends RouteOverlayHandler {

    /**
     * The route to draw; set it before addToMap.
     */
    public RouteLine<? extends RouteStep> routeLine;

    public RouteOverlayBase(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * Colour of the route line; 0 keeps the default blue.
     */
    public int getLineColor() {
        return 0;
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        if (routeLine == null) {
            return null;
        }
        List<OverlayOptions> options = new ArrayList<>();
        List<LatLng> points = new ArrayList<>();
        if (routeLine.getAllStep() != null) {
            for (RouteStep step : routeLine.getAllStep()) {
                if (step != null && step.getWayPoints() != null) {
                    points.addAll(step.getWayPoints());
                }
            }
        }
        if (points.size() >= 2) {
            int color = getLineColor() != 0 ? getLineColor() : Color.argb(178, 0, 78, 255);
            options.add(new PolylineOptions().points(points).width(10).color(color).zIndex(0));
        }
        if (routeLine.getStarting() != null && routeLine.getStarting().getLocation() != null) {
            options.add(new MarkerOptions().position(routeLine.getStarting().getLocation())
                    .icon(getStartMarker()).zIndex(10));
        }
        if (routeLine.getTerminal() != null && routeLine.getTerminal().getLocation() != null) {
            options.add(new MarkerOptions().position(routeLine.getTerminal().getLocation())
                    .icon(getTerminalMarker()).zIndex(10));
        }
        return options;
    }
}
