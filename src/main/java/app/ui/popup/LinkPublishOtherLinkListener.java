/*
 * Opens OtherLinkActivity with the link from the popup's eventData and leaves the popup open.
 */
package app.ui.popup;

import android.view.View;

import com.ralnorio.shengchat.component.activity.web.OtherLinkActivity;
import com.ralnorio.shengchat.component.widget.LinkPublishPopup;

public class LinkPublishOtherLinkListener implements View.OnClickListener {

    public final LinkPublishPopup popup;

    public LinkPublishOtherLinkListener(LinkPublishPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // eventData must be non-null at click time, because it is dereferenced here.
        OtherLinkActivity.start(popup.getContext(), popup.eventData.getLink());
    }
}
