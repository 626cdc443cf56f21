/*
 * Click on the "no show" location row of the publish-location adapter. It calls the adapter
 * listener's onNoShowSelected when a listener is set.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterPublishLoactiaon;

public class PublishLocationNoShowClickListener implements View.OnClickListener {
    public final AdapterPublishLoactiaon.NoShowHolder holder;

    public PublishLocationNoShowClickListener(AdapterPublishLoactiaon.NoShowHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // When the listener is null the click is dropped.
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onNoShowSelected();
        }
    }
}
