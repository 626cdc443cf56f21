package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DynamicMorePop;

/**
 * 编辑
 */
public class DynamicMoreEditListener implements View.OnClickListener {

    public final DynamicMorePop popup;

    public DynamicMoreEditListener(DynamicMorePop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {

        // Without a listener the click does nothing, and popup.dismiss() is skipped as well.
        if (popup.listener != null) {
            popup.listener.onModify();
            popup.dismiss();
        }
    }
}
