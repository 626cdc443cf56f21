/*
 * Clickable span in the topic's abridged text that swaps in the full content when tapped. It draws
 * itself in a fixed color with no underline.
 */
package app.topic.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralnorio.shengchat.component.activity.topic.TopicDetailsActivity;

public class TopicExpandSpan extends ClickableSpan {

    private final TopicDetailsActivity activity;

    public TopicExpandSpan(TopicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Shows the full content and hides the abridged block. TopicDetailsCollapseClickListener
        // switches back.
        activity.mLlContentAll.setVisibility(View.VISIBLE);
        activity.mRlContentAb.setVisibility(View.GONE);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super sets the standard link color and underline first, and the two lines after it
        // override them, so this call must stay before them.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#FF9948"));
        ds.setUnderlineText(false);// 去掉下划线
    }
}
