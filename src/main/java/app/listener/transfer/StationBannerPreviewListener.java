/*
 * Opens the picture viewer when a banner page is tapped, with every image path of the bound
 * dynamic entry and the tapped page position.
 */
package app.listener.transfer;

import com.ralnorio.shengchat.component.activity.dynamic.DynamicPictureActivity;
import com.ralnorio.shengchat.component.adapter.transfer.AdapterTransferStation;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class StationBannerPreviewListener implements OnBannerListener {
    public final AdapterTransferStation.ViewHolder viewHolder;
    public final BeanDynamicList list;

    public StationBannerPreviewListener(AdapterTransferStation.ViewHolder viewHolder, BeanDynamicList list) {
        this.viewHolder = viewHolder;
        this.list = list;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Paths are copied in list order, so the tapped position selects the matching image only
        // if the banner shows the same images in the same order. An empty image list gives an
        // empty list.
        ArrayList<String> urlList = new ArrayList<>();
        for (int i = 0; i < list.getImage().size(); i++) {
            urlList.add(list.getImage().get(i).getPath());
        }
        // Besides the path list and position, only fixed flag values are passed.
        DynamicPictureActivity.start(viewHolder.adapter.mContext, urlList, position, false, false, -1, false);
    }
}
