/*
 * Shows topic search results, one row per item, with no title or footer rows, so each adapter
 * position equals its list index. onBindViewHolder fills each row through ViewHolder.bindData and
 * hides the divider on the last row. It then uses showBottomBar to choose between showing the
 * bottom toolbar and opening the topic detail screen when the row is tapped.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.topic.TopicDetailsActivity;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopic;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

import java.util.List;

public class AdapterSearchFindTopic extends BaseRvAdapter<BeanSearchTopic> {
    public boolean showBottomBar = false;      // 是否显示底部工具栏
    public String keyword = "";
    public AdapterSearchFindTopic(Context context, List<BeanSearchTopic> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_find_topic_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base adapter's binding runs before this row is filled.
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder mHolder = (ViewHolder) holder;
            BeanSearchTopic data = mItems.get(position);
            mHolder.bindData(data);

            // True only for the final item, whose divider is hidden; with 4 items that is position
            // 3.
            boolean isLastItem = position != mItems.size() - 1 ? false : true;
            if (isLastItem) {
                mHolder.mViewBottom.setVisibility(View.GONE);
            } else {
                mHolder.mViewBottom.setVisibility(View.VISIBLE);
            }

            if (showBottomBar) {
                mHolder.mLlBottom.setVisibility(View.VISIBLE);
            } else {
                mHolder.mLlBottom.setVisibility(View.GONE);

                // The listener is set only in this branch. When the bar is shown, no listener is
                // attached here.
                holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        // When tapped, the item is looked up by the captured position and its id
                        // is passed along with the app's current latitude and longitude strings.
                        TopicDetailsActivity.start(mContext, App.instance.getLatitudeString(),
                                App.instance.getLongitudeString(), mItems.get(position).getId());

                    }
                });
            }
        }
    }

    /**
     * Holds one topic row. ButterKnife.bind in the constructor fills the view fields before
     * bindData uses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_content)
        public TextView mTvContent;
        @BindView(R.id.tv_view_num)
        public TextView mTvViewNum;
        @BindView(R.id.tv_comment_num)
        public TextView mTvCommentNum;
        @BindView(R.id.ll_bottom)
        public LinearLayout mLlBottom;
        @BindView(R.id.view_bottom)
        public View mViewBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(BeanSearchTopic data) {
            if (data == null) {
                return;
            }

            // The title goes through CommonUtils.setEmHighlightOrange, while the description is
            // set as plain text.
            if (!TextUtils.isEmpty(data.getTitle())) {
                CommonUtils.setEmHighlightOrange(mTvTitle, data.getTitle());
            } else {
                mTvTitle.setText("");
            }

            if (!TextUtils.isEmpty(data.getDesc())) {
                mTvContent.setText(data.getDesc());
            } else {
                mTvContent.setText("");
            }

            // The counts are written on every bind. Title and description are cleared when
            // empty.
            mTvViewNum.setText(String.valueOf(data.getDynamic_num()) );
            // Whatever the names suggest, the comment-count view shows the group number and the
            // view-count view shows the dynamic number.
            mTvCommentNum.setText(String.valueOf(data.getGroup_num()));
        }
    }
}
