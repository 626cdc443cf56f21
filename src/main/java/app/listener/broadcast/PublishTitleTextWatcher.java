/*
 * Mirrors the publish screen's title field into the activity. After each edit it toggles the clear
 * icon, stores the text in activity.title and asks the activity to recompute whether publishing is
 * allowed.
 */
package app.listener.broadcast;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralnorio.shengchat.component.activity.broadcast.PublishBroadcastActivity;

public class PublishTitleTextWatcher implements TextWatcher {

    public final PublishBroadcastActivity activity;

    public PublishTitleTextWatcher(PublishBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String title = s.toString();
        // INVISIBLE keeps the clear icon's space reserved, so clearing the title does not shift
        // the row.
        if (title.isEmpty()) {
            activity.ivClearTitle.setVisibility(View.INVISIBLE);
        } else {
            activity.ivClearTitle.setVisibility(View.VISIBLE);
        }
        // The field is set before updatePublishEnabled is called, so at that call activity.title
        // already holds the new text, including the empty string after a clear.
        activity.title = title;
        activity.updatePublishEnabled();
    }
}
