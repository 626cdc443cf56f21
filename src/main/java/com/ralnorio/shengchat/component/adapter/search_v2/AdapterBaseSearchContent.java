/*
 * Base for one section of search results, laid out as a title row, the content rows, an optional
 * "more" row and an optional divider row. getItemCount and getItemViewType derive this layout from
 * the item count and itemLimit. onCreateViewHolder builds the title, more and divider holders
 * itself and asks the subclass only for content holders. Because the title sits at position 0,
 * subclasses read the item for a content row at position - 1.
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
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.search.clicks.BindingViewHolder;

import java.util.List;

public abstract class AdapterBaseSearchContent<T> extends BaseRvAdapter<T> {
    /**
     * Integer.MAX_VALUE means no limit, which gives no "more" row and no divider row.
     */
    public int itemLimit = Integer.MAX_VALUE;
    /**
     * Kept for subclasses, which pass it on when the "more" row is clicked.
     */
    public String searchKeyword = "";

    public AdapterBaseSearchContent(Context context, List<T> items) {
        super(context, items);
    }

    public boolean isLimitReached() {
        // True only when a real limit is set and the list has at least that many items. For
        // example, limit 3 with 3 or 5 items returns true.
        return mItems.size() >= itemLimit && itemLimit != Integer.MAX_VALUE;
    }

    public abstract RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent);

    @Override
    public int getItemCount() {
        // An empty or missing list hides the whole section, including its title.
        if (mItems == null || mItems.isEmpty()) {
            return 0;
        }
        // With limit 3 and 3 items the count is 6: title, three items, "more" and divider. With
        // limit 3 and 2 items it is 4, because the "more" row is dropped. With no limit it is 3,
        // with neither extra row.
        if (isLimitReached()) {
            return mItems.size() + 3;
        } else if (itemLimit != Integer.MAX_VALUE) {
            return mItems.size() + 2;
        } else {
            return mItems.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the title, 2 is content, 3 is "more" and 4 is the divider.
        if (position == 0) {
            return 1;
        } else if (position == mItems.size() + 1) {
            // When the limit is reached the row after the content is "more", and the divider moves
            // to size + 2. Otherwise the divider takes this slot.
            if (isLimitReached()) {
                return 3;
            } else {
                return 4;
            }
        } else if (position == mItems.size() + 2) {
            return 4;
        } else {
            // Every remaining position, from 1 to size, is a content row.
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            holder = new TitleViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_search_content_title_v2, parent, false));
            return holder;
        } else if (viewType == 2) {
            return createContentViewHolder(parent);
        } else if (viewType == 3) {
            holder = new MoreViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_search_content_more_v2, parent, false));
            return holder;
        } else {
            holder = new BindingViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_search_content_divider_v2, parent, false));

            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                // A section that shows a "more" row above the divider gets a 6dp top gap, and
                // otherwise 12dp.
                int marginTop = isLimitReached() ? CommonUtils.dpToPx(6.0F) : CommonUtils.dpToPx(12.0F);

                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = marginTop;
            }
            // The params are set back on the view so the changed margin is applied.
            holder.itemView.setLayoutParams(layoutParams);

            return holder;
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView mTvTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setTitleText(String text) {
            // Empty text leaves the previous title in place. Non-empty text is drawn in fake bold.
            if (!TextUtils.isEmpty(text)) {
                mTvTitle.setText(text);
                mTvTitle.getPaint().setFakeBoldText(true);
            }
        }
    }

    public static class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_more)
        public TextView mTvMore;

        public MoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setMoreText(String text) {
            if (!TextUtils.isEmpty(text)) {
                mTvMore.setText(text);
            }
        }
    }

}
