/*
 * Dismisses the link publish popup on click and does nothing else.
 */
package app.ui.popup;

import android.view.View;

import com.ralnorio.shengchat.component.widget.LinkPublishPopup;

public class LinkPublishCloseListener implements View.OnClickListener {

    public final LinkPublishPopup popup;

    public LinkPublishCloseListener(LinkPublishPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
