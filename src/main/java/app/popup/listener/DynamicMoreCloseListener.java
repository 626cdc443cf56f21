package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DynamicMorePop;

/**
 * 关闭
 */
public class DynamicMoreCloseListener implements View.OnClickListener {

    public final DynamicMorePop popup;

    public DynamicMoreCloseListener(DynamicMorePop popup) {
        this.popup = popup;
    }

    /**
     * Calls popup.dismiss() with no listener check and no callback.
     */
    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
