/*
 * Click on an image slot in the publish adapter. It reports the slot index bound to this listener
 * to the adapter's listener through onPicClick.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterPublishImage;

public class PublishImageAddClickListener implements View.OnClickListener {
    public final AdapterPublishImage.SelectHolder holder;
    public final int index;

    public PublishImageAddClickListener(AdapterPublishImage.SelectHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when the adapter has no listener.
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onPicClick(index);
        }
    }
}
