/*
 * Holds only the hotspot view, which receives a list of BeanHotspot through onHotspotsLoaded;
 * nothing in this class loads that list.
 */
package app.ui.hotspot;

import com.ralnorio.shengchat.network.modle.bean.hotspot.BeanHotspot;
import com.sdk.work.presenter.BasePresenter;

import java.util.List;

/**
 * 热点动态Presenter
 */
public class HotspotPresenter extends BasePresenter<HotspotPresenter.HotspotView> {
    
    public HotspotPresenter(HotspotView view) {
        super(view);
    }
    
    public interface HotspotView {
        void onHotspotsLoaded(List<BeanHotspot> hotspots);
    }
}
