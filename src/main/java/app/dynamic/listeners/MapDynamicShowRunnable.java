/*
 * Wraps one call that expands the map screen's panel, so the expansion can be handed to anything
 * that runs a Runnable.
 */
package app.dynamic.listeners;

import com.ralnorio.shengchat.component.activity.dynamic.MapDynamicActivity;

//展开地图动态面板
public class MapDynamicShowRunnable implements Runnable{

    public final MapDynamicActivity activity;

    public MapDynamicShowRunnable(MapDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setPanelExpanded(true);
    }
}
