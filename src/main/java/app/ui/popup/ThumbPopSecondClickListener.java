/*
 * Forwards the second option to the popup listener's takePhoto and then closes the popup.
 */
package app.ui.popup;

import android.view.View;

import com.ralnorio.shengchat.component.widget.ChooseDynamicThumbPop;

public class ThumbPopSecondClickListener implements View.OnClickListener {

    public final ChooseDynamicThumbPop popup;

    public ThumbPopSecondClickListener(ChooseDynamicThumbPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        ChooseDynamicThumbPop.OnChangeThumbClickListener thumbListener = popup.listener;

        // With no listener the click does nothing and the popup stays open.
        if (thumbListener != null) {
            thumbListener.takePhoto();
            popup.dismiss();
        }
    }
}
