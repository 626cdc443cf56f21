/*
 * Opens the full-screen picture viewer for a post's images when one thumbnail is tapped.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.DynamicPictureActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicDetailImage;

import java.util.ArrayList;

public class DynamicImageClickListener implements View.OnClickListener{
    public final AdapterDynamicDetailImage.NormalHolder holder;
    public final int position;

    public DynamicImageClickListener(AdapterDynamicDetailImage.NormalHolder normalHolder, int position) {
        this.holder = normalHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Collects the path of every image in the adapter, in list order, so the viewer gets the
        // whole set and the tapped position picks where it starts. For example, tapping the third
        // of five thumbnails passes five paths and position 2.
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i<holder.adapter.mItems.size();i++) {
            list.add(holder.adapter.mItems.get(i).getPath());
        }
        DynamicPictureActivity.start(holder.adapter.mContext, list, position, false, false, -1,false);
    }
}
