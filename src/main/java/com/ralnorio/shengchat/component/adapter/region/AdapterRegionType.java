/*
 * Shows a mixed list of facility categories and sort options as single name rows, and highlights
 * the row whose mark equals selectedMark. onBindViewHolder checks each item's runtime type, passes
 * it to the matching bindData overload, and attaches a click handler that reports the item through
 * the matching listener method. The caller assigns selectedMark and listener directly. Both fields
 * are read at bind or click time, so a changed selection shows only after the affected rows are
 * bound again.
 */
package com.ralnorio.shengchat.component.adapter.region;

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
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityCategoryList;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.SortBean;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.listener.NoDoubleClickListener;

import java.util.List;

/*
 * 类型说明：区域 - 设施类型 adapter
 */
public class AdapterRegionType extends BaseRvAdapter<Object> {

    /**
     * Mark of the chosen category or sort. It is compared with each item's mark, and when empty it
     * makes the "nearby" category the highlighted default.
     */
    public String selectedMark;
    /**
     * Receives row clicks. While it is null, clicks do nothing.
     */
    public OnRegionTypeSelectListener listener;


    public AdapterRegionType(Context context, List items) {
        super(context, items);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.layout_item_region_category, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Items that are neither a CategoryBean nor a SortBean get no text and no click
            // handler.
            Object item = mItems.get(position);
            if (item instanceof BeanFacilityCategoryList.ListBean.CategoryBean) {
                ((ViewHolder) holder).bindData((BeanFacilityCategoryList.ListBean.CategoryBean) item, selectedMark);
                // A new handler is attached on every bind, so a recycled row reports its current
                // item and not the one it showed before.
                holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (listener != null) {
                            listener.onCategorySelected((BeanFacilityCategoryList.ListBean.CategoryBean) item);
                        }
                    }
                });
            } else if (item instanceof SortBean) {
                ((ViewHolder) holder).bindData((SortBean) item, selectedMark);
                holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (listener != null) {
                            listener.onSortSelected((SortBean) item);
                        }
                    }
                });
            }
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView mTvName;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(BeanFacilityCategoryList.ListBean.CategoryBean category, String selectedMark) {
            if (category != null) {
                // The colour is reset to the default before the highlight checks, so a recycled
                // row does not keep an earlier highlight.
                mTvName.setTextColor(mTvName.getResources().getColor(R.color.c1));
                // With no selection yet, for example selectedMark "", the category marked "nearby"
                // is coloured as if selected.
                if (TextUtils.isEmpty(selectedMark) && TextUtils.equals("nearby", category.getMark())) {
                    mTvName.setTextColor(mTvName.getResources().getColor(R.color.color_text_FF9948));
                }

                if (TextUtils.equals(selectedMark, category.getMark())) {
                    mTvName.setTextColor(mTvName.getResources().getColor(R.color.color_text_FF9948));
                }

                // A null name leaves whatever text the recycled view already showed.
                if (category.getName() != null) {
                    mTvName.setText(category.getName());
                }
            }
        }

        public void bindData(SortBean sortBean, String selectedMark) {
            if (sortBean != null) {
                mTvName.setTextColor(mTvName.getResources().getColor(R.color.c1));
                // Sorts have no default: with an empty selectedMark, a sort is highlighted only if
                // its own mark is also empty or null.
                if (TextUtils.equals(selectedMark, sortBean.getMark())) {
                    mTvName.setTextColor(mTvName.getResources().getColor(R.color.color_text_FF9948));
                }

                if (sortBean.getName() != null) {
                    mTvName.setText(sortBean.getName());
                }
            }
        }
    }

    /**
     * Callback split by item type, so the receiver gets the concrete bean without casting.
     */
    public interface OnRegionTypeSelectListener {
        void onCategorySelected(BeanFacilityCategoryList.ListBean.CategoryBean category);
        void onSortSelected(SortBean sort);
    }
}
