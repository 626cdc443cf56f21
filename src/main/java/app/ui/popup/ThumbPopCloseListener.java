/*
 * Dismisses the thumbnail choice popup on click without calling its listener.
 */
package app.ui.popup;

import android.view.View;

import com.ralnorio.shengchat.component.widget.ChooseDynamicThumbPop;

public class ThumbPopCloseListener implements View.OnClickListener {

    public final ChooseDynamicThumbPop popup;

    public ThumbPopCloseListener(ChooseDynamicThumbPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
