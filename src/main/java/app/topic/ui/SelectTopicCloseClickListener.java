/*
 * Closes the topic picker on a tap, after first hiding the soft keyboard through the activity's
 * static accessor.
 */
package app.topic.ui;

import android.view.View;

import com.ralnorio.shengchat.component.activity.topic.SelectTopicActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Back button on the topic picker: it only closes the picker.
 */
public class SelectTopicCloseClickListener extends NoDoubleClickListener {

    private final SelectTopicActivity activity;

    public SelectTopicCloseClickListener(SelectTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // This runs before finish so the keyboard goes away together with the picker.
        SelectTopicActivity.accessHideKeyboard(activity);
        activity.finish();
    }
}
