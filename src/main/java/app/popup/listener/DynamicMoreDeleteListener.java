package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DynamicMorePop;

public class DynamicMoreDeleteListener implements View.OnClickListener {

    public final DynamicMorePop popup;

    public DynamicMoreDeleteListener(DynamicMorePop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // With a null listener the tap is ignored, popup.dismiss() included.
        if (popup.listener != null) {
            popup.listener.onShare();
            popup.dismiss();
        }
    }
}
