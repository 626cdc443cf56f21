/*
 * Collapses the topic description on a tap. The abridged block becomes visible and the full block
 * is removed from the layout, which reverses what TopicExpandSpan does.
 */
package app.topic.ui;

import android.view.View;

import com.ralnorio.shengchat.component.activity.topic.TopicDetailsActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class TopicDetailsCollapseClickListener extends NoDoubleClickListener {

    private final TopicDetailsActivity activity;

    public TopicDetailsCollapseClickListener(TopicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.mRlContentAb.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the full block takes no space while collapsed.
        activity.mLlContentAll.setVisibility(View.GONE);
    }
}
