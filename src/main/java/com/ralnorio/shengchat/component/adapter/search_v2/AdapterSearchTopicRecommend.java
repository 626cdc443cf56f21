/*
 * Shows recommended search topics in a RecyclerView as an optional heading row, one content row
 * per topic and an optional footer divider row. getItemCount and getItemViewType derive the row
 * layout from the hasTitle and hasFooter flags, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder maps positions back into mItems, subtracting one when a heading
 * occupies position 0. Content rows highlight the topic title and open the topic through
 * SearchTopicRecommendClick with the current keyword, while the heading's more link switches a
 * SearchOtherTypeActivity to its topic tab.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.search_v2.SearchOtherTypeActivity;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopic;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;
import app.search.clicks.SearchTopicRecommendClick;
import app.search.clicks.BindingViewHolder;

import java.util.List;

public class AdapterSearchTopicRecommend extends BaseRvAdapter<BeanSearchTopic> {

    /**
     * 是否有导航组件
     */
    public boolean hasTitle = false;

    /**
     * 是否有底部组件
     */
    public boolean hasFooter = false;

    /** 搜索关键词 */
    public String keyword = "";

    /**
     * View-type codes returned by getItemViewType and read by onCreateViewHolder; any value other
     * than TYPE_TITLE or TYPE_FOOTER inflates a content row.
     */
    private final int TYPE_TITLE = 1;
    private final int TYPE_CONTENT = 2;
    private final int TYPE_FOOTER = 3;

    public AdapterSearchTopicRecommend(Context context, List<BeanSearchTopic> data) {
        super(context, data);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, which hides the heading and footer as well;
        // otherwise 5 topics with both flags set give 5 + 1 + 1 = 7 rows.
        return mItems == null || mItems.isEmpty() ? 0
                : mItems.size() + (hasTitle ? 1 : 0) + (hasFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && hasTitle) return TYPE_TITLE;
        // With 7 rows as above, position 0 is the heading, 6 is the footer and 1 to 5 are topics;
        // the heading check runs first.
        if (hasFooter && position == getItemCount() - 1) return  TYPE_FOOTER;
        return TYPE_CONTENT;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            int index = position;
            // The heading takes position 0, so with hasTitle set, position 3 reads mItems index 2.
            if (hasTitle) {
                index = position - 1;
            }
            BeanSearchTopic data = mItems.get(index);
            if (!TextUtils.isEmpty(data.getTitle())) {
                CommonUtils.setEmHighlightOrange(viewHolder.mTvTopicTitle, data.getTitle());
            }
            // keyword is captured when the row is bound, so a later change to it only reaches rows
            // bound afterwards.
            viewHolder.itemView.setOnClickListener(new SearchTopicRecommendClick(viewHolder, data, keyword));
        } else if (holder instanceof TitleMoreHolder) {
            TitleMoreHolder titleMoreHolder = (TitleMoreHolder) holder;
            titleMoreHolder.setTitleAndMore("话题", new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // In any other host context the more link does nothing.
                    if (mContext instanceof SearchOtherTypeActivity) {
                        ((SearchOtherTypeActivity)mContext).selectTab("话题");
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new TitleMoreHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_content_title_more, parent, false));
        } else if (viewType == TYPE_FOOTER) {
            return new BindingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_content_divider_v2, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_topic_recommend, parent, false));
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_topic_title)
        public TextView mTvTopicTitle;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
