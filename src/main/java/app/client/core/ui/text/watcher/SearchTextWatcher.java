package app.client.core.ui.text.watcher;

import android.text.Editable;
import android.view.View;

import app.base.SimpleTextWatcher;
import com.ralnorio.shengchat.component.activity.broadcast.BroadcastDynamicSearchActivity;

/**
 * Shows the clear button while the search box of the dynamic picker holds text. The search itself
 * runs only on the keyboard's search action.
 */
public class SearchTextWatcher extends SimpleTextWatcher {

    public final BroadcastDynamicSearchActivity activity;

    public SearchTextWatcher(BroadcastDynamicSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.ivClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
