/*
 * Closes the bottom list popup on any click of the view it is attached to and does nothing else.
 */
package app.ui.popup;

import android.view.View;

import com.ralnorio.shengchat.component.widget.CustomBottomListPop;

public class BottomListCloseListener implements View.OnClickListener {

    public final CustomBottomListPop popup;

    public BottomListCloseListener(CustomBottomListPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
