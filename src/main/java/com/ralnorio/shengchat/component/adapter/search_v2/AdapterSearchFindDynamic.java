/*
 * Lists dynamic-post search results in a RecyclerView, optionally with a title row that carries a
 * "more" link at the top and a divider footer at the end. getItemCount and getItemViewType both
 * work out their answers from showTitleMore, showFooter and the item count, and onCreateViewHolder
 * inflates one layout per view type. onBindViewHolder maps each adapter position back to a list
 * index and hands the item to ViewHolder.bindData. Changing either flag changes the row count and
 * positions, and RecyclerView only picks that up when the list is refreshed.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.search_v2.SearchOtherTypeActivity;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchFindDynamic;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.common.util.CommonUtils;
import app.search.clicks.SearchFindDynamicClick;
import app.search.clicks.BindingViewHolder;

import java.util.List;

public class AdapterSearchFindDynamic extends BaseRvAdapter<BeanSearchFindDynamic> {
    /**
     * Adds one title row at position 0 and shifts every content row down by one.
     */
    public boolean showTitleMore = false;
    /**
     * Adds one divider row after the last content row.
     */
    public boolean showFooter = false;
    public String keyword = "";

    public AdapterSearchFindDynamic(Context context, List<BeanSearchFindDynamic> items) {
        super(context, items);
    }

    @Override
    public int getItemCount() {
        // With no items, the title and footer rows are not shown either, so an empty result shows
        // nothing.
        if (mItems == null || mItems.isEmpty()) {
            return 0;
        } else {
            // For example, 3 items with both flags set give 5 rows: the title at 0, content at 1
            // to 3 and the footer at 4.
            return mItems.size() + (showTitleMore ? 1 : 0) + (showFooter ? 1 : 0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer position is the item count plus one when the title is shown. With 3 items
        // that is position 4, or position 3 without the title.
        if (position == 0 && showTitleMore) {
            // title row with "more" link
            return 1;
        } else if (showFooter && position == mItems.size() + (showTitleMore ? 1 : 0)) {
            // divider footer
            return 3;
        } else {
            // content row
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 gets the title layout, 3 gets the divider layout, and any other value gets
        // the content layout, matching the values from getItemViewType.
        if (viewType == 1) {
            return new TitleMoreHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_content_title_more, parent, false));
        } else if (viewType == 3) {
            return new BindingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_content_divider_v2, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_find_dynamic_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only content and title rows are bound. The footer holder matches neither branch and
        // stays as inflated.
        if (holder instanceof ViewHolder) {
            ViewHolder mHodler = (ViewHolder) holder;
            // Undoes the title offset: with the title shown, position 1 reads item 0.
            int newPos = showTitleMore ? position - 1 : position;
            BeanSearchFindDynamic data = mItems.get(newPos);
            mHodler.bindData(data);

            // The last content row hides its bottom divider. With 3 items that is position 3 when
            // the title is shown, and position 2 otherwise.
            boolean isLastItem = showTitleMore ? (position == mItems.size()) : (position == mItems.size() - 1);
            if (isLastItem) {
                mHodler.mViewBottom.setVisibility(View.GONE);
            } else {
                mHodler.mViewBottom.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof TitleMoreHolder) {
            TitleMoreHolder mViewHolder = (TitleMoreHolder) holder;
            // Tapping "more" switches the hosting SearchOtherTypeActivity to the tab with the same
            // label. In any other context the tap does nothing.
            mViewHolder.setTitleAndMore("动态", new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (mContext instanceof SearchOtherTypeActivity) {
                        ((SearchOtherTypeActivity) mContext).selectTab("动态");
                    }
                }
            });
        }
    }

    /**
     * Holds one content row. ButterKnife.bind in the constructor fills the view fields before
     * bindData uses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_photo)
        public ImageView mIvHeadPhoto;
        @BindView(R.id.tv_nick_name)
        public TextView mTvNickName;
        @BindView(R.id.tv_content)
        public TextView mTvContent;
        @BindView(R.id.view_bottom)
        public View mViewBottom;
        @BindView(R.id.tv_create_date)
        public TextView mTvCreateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Null data leaves the row as it is. Avatar, name and content are cleared when the user or
         * the value is missing.
         */
        public void bindData(BeanSearchFindDynamic data) {
            if (data == null) {
                return;
            }

            // The avatar's corner radius is 3 dp, converted to pixels.
            if (data.getUser()!=null&&!TextUtils.isEmpty(data.getUser().getAvatar())){
                GlideUtils.loadImageRadius(mIvHeadPhoto,data.getUser().getAvatar(), ScreenUtil.dip2px(3));
            } else {
                mIvHeadPhoto.setImageDrawable(null);
            }

            if(data.getUser()!=null&& !TextUtils.isEmpty(data.getUser().getDisplay_name())){
                mTvNickName.setText(data.getUser().getDisplay_name());
            } else {
                mTvNickName.setText("");
            }

            if (!TextUtils.isEmpty(data.getContent())) {
                // The content goes through CommonUtils.setEmHighlightOrange, while the name is set
                // as plain text.
                CommonUtils.setEmHighlightOrange(mTvContent, data.getContent());
            } else {
                mTvContent.setText("");
            }

            // Only null clears the date; an empty string is set as it is.
            if(data.getCreated_at()!=null){
                mTvCreateTime.setText(data.getCreated_at());
            }else {
                mTvCreateTime.setText("");
            }

            // A new click handler is attached on each bind and replaces the listener from the
            // row's previous item. It receives this holder and the bound item.
            itemView.setOnClickListener(new SearchFindDynamicClick(this, data));
        }
    }
}
