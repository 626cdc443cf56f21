/* Stand-in for Baidu's search SDK WalkingRouteLine (not served; Baidu's server): a walking route and its steps. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WalkingRouteLine extends RouteLine<WalkingRouteLine.WalkingStep> {

    public static class WalkingStep extends RouteStep {

        WalkingStep(int distance, int duration, List<LatLng> wayPoints) {
            this.distance = distance;
            this.duration = duration;
            this.wayPoints = wayPoints;
        }
    }

    /** One straight step from start to end. */
    WalkingRouteLine(LatLng start, LatLng end, int distance, int duration) {
        this.starting = new RouteNode(start);
        this.terminal = new RouteNode(end);
        this.distance = distance;
        this.duration = duration;
        List<LatLng> points = new ArrayList<>();
        points.add(start);
        points.add(end);
        this.steps = Collections.singletonList(new WalkingStep(distance, duration, points));
    }
}
