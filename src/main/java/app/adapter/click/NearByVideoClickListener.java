/*
 * Plays a nearby dynamic's video in a simple player screen, using the path of the first entry in
 * its video list.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.SimplePlayerActivity;
import com.ralnorio.shengchat.component.adapter.AdapterNearByDynamic;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListVideo;

public class NearByVideoClickListener implements View.OnClickListener {
    public final AdapterNearByDynamic.NormalHolder holder;
    public final BeanDynamicList list;

    public NearByVideoClickListener(AdapterNearByDynamic.NormalHolder holder, BeanDynamicList list) {
        this.holder = holder;
        this.list = list;
    }

    /**
     * getVideo() must be non-null and non-empty, or get(0) throws. The -1 is passed unchanged as
     * the player's final argument.
     */
    @Override
    public void onClick(View v) {
        // 跳转到播放器
        SimplePlayerActivity.start(holder.adapter.mContext, list.getVideo().get(0).getPath(), -1);
    }
}
