/*
 * Supplies RecyclerView rows for a list of hotspot items. The row count follows the size of the
 * list given at construction, each row is inflated from layout_item_hotspot without attaching it
 * to the parent, and each holder binds its views with ButterKnife when created.
 */
package app.adapter.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.hotspot.BeanHotspot;

import java.util.List;

public class HotspotAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<BeanHotspot> hotspots;

    public HotspotAdapter(Context context, List<BeanHotspot> hotspots) {
        this.context = context;
        this.hotspots = hotspots;
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so changes to it show only after the adapter is notified.
        return hotspots.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotspotViewHolder viewHolder= (HotspotViewHolder) holder;
       BeanHotspot hotspot=hotspots.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_hotspot,parent,false);
        return new HotspotViewHolder(view) ;
    }

    public static class HotspotViewHolder extends RecyclerView.ViewHolder {
        public HotspotViewHolder(View itemView) {
            super(itemView);
            // ButterKnife binds this holder's annotated view fields against the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
