package app.home.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.component.activity.home.RegionAroundActivity;
import com.ralnorio.shengchat.component.activity.site.SiteDetailsActivity;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityNearby;
import com.sdk.work.adapter.BaseRvAdapter;

/**
 * Opens the site page of a tapped nearby place; its mark is the site type.
 */
public class RegionAroundItemClickListener implements BaseRvAdapter.OnItemClickListener<Object> {

    public final RegionAroundActivity activity;

    public RegionAroundItemClickListener(RegionAroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, Object item, int position) {
        // Rows of any other type are ignored.
        if (item instanceof BeanFacilityNearby) {
            BeanFacilityNearby nearby = (BeanFacilityNearby) item;
            SiteDetailsActivity.launch(activity, nearby.getId(), nearby.getMark());
        }
    }
}
