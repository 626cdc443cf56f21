/*
 * Hides the soft keyboard of the address search field when the picker's panel settles collapsed.
 * Every state change is logged by name, and slide offsets are ignored.
 */
package app.dynamic.listeners;

import android.util.Log;
import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.MapPoiChangeActivity;
import com.ralnorio.shengchat.component.widget.slidinguppanel.SlidingUpPanelLayout;

import com.lxj.xpopup.util.KeyboardUtils;

//MapPoiChangeActivity中面板滑动的监听
public class MapPoiChangePanelListener implements SlidingUpPanelLayout.PanelSlideListener {

    public final MapPoiChangeActivity activity;

    public MapPoiChangePanelListener(MapPoiChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelSlide(View view, float v) {

    }

    @Override
    public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        Log.d("onPanelStateChanged",newState.name());
        // Only COLLAPSED hides the keyboard; expanding the panel does not bring the keyboard back.
        if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED){
            KeyboardUtils.hideSoftInput(activity.et);
        }
    }
}
