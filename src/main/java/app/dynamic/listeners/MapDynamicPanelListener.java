/*
 * Swaps the two search controls of the map screen as the sliding panel settles: expanded shows
 * ivSearchNoraml and hides llSearch, and collapsed does the reverse.
 */
package app.dynamic.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.MapDynamicActivity;
import com.ralnorio.shengchat.component.widget.slidinguppanel.SlidingUpPanelLayout;

//MapDynamicActivity中面板滑动的监听
public class MapDynamicPanelListener implements SlidingUpPanelLayout.PanelSlideListener {

    public final MapDynamicActivity activity;

    public MapDynamicPanelListener(MapDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelSlide(View view, float v) {

    }

    @Override
    public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // INVISIBLE keeps the hidden view's space in the layout. States other than EXPANDED and
        // COLLAPSED, such as dragging, leave both views as they were.
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED){
            activity.llSearch.setVisibility(View.INVISIBLE);
            activity.ivSearchNoraml.setVisibility(View.VISIBLE);
        }else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED){
            activity.llSearch.setVisibility(View.VISIBLE);
            activity.ivSearchNoraml.setVisibility(View.INVISIBLE);
        }
    }
}
