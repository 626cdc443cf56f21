/*
 * Back click handler for BaseSearchContentsOtherTypeActivity that hides the soft keyboard and then
 * finishes the activity.
 */
package activity.search.v2.contents;

import android.view.View;

import com.ralnorio.shengchat.component.activity.search_v2.base.BaseSearchContentsOtherTypeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class ContentsBackClickListener extends NoDoubleClickListener {

    public final BaseSearchContentsOtherTypeActivity activity;

    public ContentsBackClickListener(BaseSearchContentsOtherTypeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onNoDoubleClick(View v) {
        // The keyboard is hidden first, while the activity is still active, so it does not stay
        // open after the screen closes.
        this.activity.hideKeyboard();
        this.activity.finish();
    }
}
