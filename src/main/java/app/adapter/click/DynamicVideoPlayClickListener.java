/*
 * Starts the simple player activity for a dynamic row's video. It reads the first entry of the
 * item's video list and hands its path to the player, together with the adapter's context.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.SimplePlayerActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListVideo;

public class DynamicVideoPlayClickListener implements View.OnClickListener {
    public final AdapterDynamicComment.NormalHolder holder;
    public final BeanDynamicList item;

    public DynamicVideoPlayClickListener(AdapterDynamicComment.NormalHolder holder, BeanDynamicList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Only the first video is played. An empty video list makes get(0) throw, and -1 is passed
        // as a fixed third argument.
        SimplePlayerActivity.start(holder.adapter.mContext, item.getVideo().get(0).getPath(), -1);
    }
}
