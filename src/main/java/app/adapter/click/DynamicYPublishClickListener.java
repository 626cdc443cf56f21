/*
 * Opens the publish screen with the key for publishing a dynamic when the TodayHolder's control is
 * tapped.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.PublishActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicY;

public class DynamicYPublishClickListener implements View.OnClickListener {
    /**
     * Kept only so the click can reach the adapter's stored context.
     */
    public final AdapterDynamicY.TodayHolder holder;

    public DynamicYPublishClickListener(AdapterDynamicY.TodayHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 跳转到发布页面
        PublishActivity.start(holder.adapter.mContext, "key_publish_dynamic");
    }
}
