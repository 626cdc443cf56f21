/*
 * Passes a tap on an image row of the draft dynamic list to the adapter's static removeListener as
 * onDynamicRemove with the row position.
 */
package app.listener.userlist;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.userv2.AdapterDraftDynamicList;
import com.sdk.work.listener.NoDoubleClickListener;

public class DraftImageClickListener extends NoDoubleClickListener {
    public final int position;

    public DraftImageClickListener(AdapterDraftDynamicList.ViewHolderImg viewHolder, int position) {
        super();
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The static removeListener must be set before any tap.
        AdapterDraftDynamicList.removeListener.onDynamicRemove(position);
    }
}
