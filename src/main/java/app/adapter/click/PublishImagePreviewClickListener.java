/*
 * Preview click for a picked image in the publish adapter. It gathers the path of every Photo in
 * the adapter's items, then opens DynamicPictureActivity on that list at the bound index.
 */
package app.adapter.click;

import android.view.View;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicPictureActivity;
import com.ralnorio.shengchat.component.adapter.AdapterPublishImage;

import java.util.ArrayList;

public class PublishImagePreviewClickListener implements View.OnClickListener {
    public final AdapterPublishImage.PicHolder holder;
    public final int index;

    public PublishImagePreviewClickListener(AdapterPublishImage.PicHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> photos = new ArrayList<>();
        // Items that are not Photo instances are skipped. For example, with items [Photo A, other,
        // Photo B], photos is [A.path, B.path], and the index is not adjusted for the skipped
        // entry.
        for (int i = 0; i < holder.adapter.mItems.size(); i++) {
            Object o = holder.adapter.mItems.get(i);
            if (o instanceof Photo) {
                photos.add(((Photo) o).path);
            }
        }
        // The path list is rebuilt on every click, so it matches mItems as they are now, while
        // index stays as bound.
        DynamicPictureActivity.start(holder.adapter.mContext, photos, index, true, false, 10000, true);
    }
}
