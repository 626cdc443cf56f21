/*
 * Opens the publish screen with the key for publishing a dynamic when the time-ordered list's
 * TodayHolder control is tapped.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.PublishActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicByTime;

public class TodayPublishClickListener implements View.OnClickListener {
    /**
     * Kept for its adapter's stored context, which is used to start the activity.
     */
    public final AdapterDynamicByTime.TodayHolder holder;

    public TodayPublishClickListener(AdapterDynamicByTime.TodayHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 跳转到发布页面
        PublishActivity.start(holder.adapter.mContext, "key_publish_dynamic");
    }
}
