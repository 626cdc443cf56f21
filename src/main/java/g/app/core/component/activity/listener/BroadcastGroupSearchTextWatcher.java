package g.app.core.component.activity.listener;

import android.text.Editable;
import android.view.View;

import app.base.SimpleTextWatcher;
import com.ralnorio.shengchat.component.activity.broadcast.BroadcastGroupSearchActivity;

/**
 * Shows the clear button while the search box of the group picker holds text. The search itself
 * runs only on the keyboard's search action.
 */
public class BroadcastGroupSearchTextWatcher extends SimpleTextWatcher {

    public final BroadcastGroupSearchActivity activity;

    public BroadcastGroupSearchTextWatcher(BroadcastGroupSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.ivClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
