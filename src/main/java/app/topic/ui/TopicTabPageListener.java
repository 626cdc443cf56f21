/*
 * Reacts to page changes in the topic details pager: it restyles the tab titles, records the
 * selected page in activity.currentTab and swaps the action icon. TopicPublishDynamicClickListener
 * reads currentTab to decide whether a tap publishes anything.
 */
package app.topic.ui;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.topic.TopicDetailsActivity;

import app.base.PageChangeAdapter;
import app.common.util.CommonUtils;

public class TopicTabPageListener extends PageChangeAdapter {

    private final TopicDetailsActivity activity;

    public TopicTabPageListener(TopicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // With no adapter there are no pages to style, and currentTab is left unchanged.
        if (activity.mVpResult.getAdapter() == null) {
            return;
        }
        // 选中的标签加粗放大，其余恢复常规样式
        for (int i = 0; i < activity.mVpResult.getAdapter().getCount(); i++) {
            if (position == i) {
                // A missing title view is skipped instead of styled; position equals i in this
                // branch.
                if (activity.mTabLayoutResult.getTitleView(position) == null) {
                    continue;
                }
                activity.mTabLayoutResult.getTitleView(position).setTypeface(CommonUtils.getBoldTypeface());
                activity.mTabLayoutResult.getTitleView(position).setTextSize(19);
            } else {
                if (activity.mTabLayoutResult.getTitleView(i) == null) {
                    continue;
                }
                activity.mTabLayoutResult.getTitleView(i).setTypeface(CommonUtils.getRegularTypeface());
                activity.mTabLayoutResult.getTitleView(i).setTextSize(15);
            }
        }
        activity.currentTab = position;
        // Page 0 gets the create-topic icon and every other page gets the create-dynamic icon. For
        // example, selecting page 2 sets currentTab to 2 and shows the dynamic icon.
        if (position == 0) {
            activity.mIvAction.setImageResource(R.drawable.icon_group_create_topic);
        } else {
            activity.mIvAction.setImageResource(R.drawable.icon_create_dyn);
        }
    }
}
