/*
 * Shows regions as selectable rows and tracks one selected region by its code. On each bind, a row
 * is drawn from its item and from selectedItem: the row whose code matches gets orange text and a
 * selection marker, and every other row gets the grey look. A click stores that row's item as
 * selectedItem, rebinds all rows so the old highlight goes away, and then tells the listener.
 * isLeftAligned decides whether the marker is the separate mViewSelected view or a check drawable
 * on the left of the name.
 */
package com.ralnorio.shengchat.component.adapter.region;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.ListBeanLevel;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.BaseViewUtils;

import java.util.List;

/**
 * 地区列表适配器
 */
public class AdapterRegion extends BaseRvAdapter<ListBeanLevel> {
    /**
     * When true, the name is put at the start of the row and selection is shown with a left
     * drawable on the name. Set it before rows are bound, because binding only ever sets the
     * gravity to START.
     */
    public boolean isLeftAligned = false;
    /**
     * Matched to rows by getCode, not by reference, so an equal-coded region from a reloaded list
     * still shows as selected. Null means no row is highlighted.
     */
    public ListBeanLevel selectedItem;// 当前选中区域
    public OnRegionSelectListener listener;

    /**
     * Told after a click has already changed selectedItem and refreshed the list.
     */
    public interface OnRegionSelectListener {
        void onRegionSelected(ListBeanLevel item, int position);
    }

    public AdapterRegion(Context context, List items) {
        super(context, items);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_region, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final ListBeanLevel item = mItems.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            if (item != null) {
                if (isLeftAligned) {
                    // The cast requires the name's parent in layout_item_region to be a
                    // LinearLayout; any other parent would throw ClassCastException here.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.mTvName.getLayoutParams();
                    layoutParams.gravity = Gravity.START;
                    viewHolder.mTvName.setLayoutParams(layoutParams);
                }
                if (!TextUtils.isEmpty(item.getDisplay_name())) {
                    viewHolder.mTvName.setText(item.getDisplay_name());
                } else {
                    // Cleared explicitly, because a recycled holder would otherwise still show a
                    // previous row's name.
                    viewHolder.mTvName.setText("");
                }
                // 设置选中状态
                if (selectedItem != null && TextUtils.equals(selectedItem.getCode(), item.getCode())) {
                    viewHolder.mTvName.setTextColor(viewHolder.mTvName.getResources().getColor(R.color.color_text_FF9948));
                    if (isLeftAligned) {
                        BaseViewUtils.setViewDrawableLeft(viewHolder.mTvName, R.drawable.icon_region_checked);
                    } else {
                        viewHolder.mViewSelected.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.mTvName.setTextColor(viewHolder.mTvName.getResources().getColor(R.color.color_text_54657E));
                    if (isLeftAligned) {
                        BaseViewUtils.setViewDrawableLeft(viewHolder.mTvName, R.drawable.icon_region_nomal);
                    }
                    // INVISIBLE, not GONE, so the marker keeps its space and unselected rows keep
                    // the same layout as the selected one.
                    viewHolder.mViewSelected.setVisibility(View.INVISIBLE);
                }
            }
            // Replaces selectedItem with the list's own instance that has the same code, so the
            // object later passed to the listener is the one held in mItems.
            if (item != null && selectedItem != null && TextUtils.equals(selectedItem.getCode(), item.getCode())) {
                selectedItem = item;
            }
            // A new listener is set on every bind, because each one captures this binding's item
            // and position.
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // 更新选中项，并通知回调
                    selectedItem = item;
                    // Refreshes every row, since the position of the previously selected row is
                    // not tracked.
                    notifyDataSetChanged();
                    if (listener != null) {
                        // With no listener set, a click still changes the selection and refreshes
                        // the list.
                        listener.onRegionSelected(selectedItem, position);
                    }
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView mTvName;

        @BindView(R.id.view_selected)
        public View mViewSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds AdapterRegion$ViewHolder_ViewBinding by name and runs its
            // constructor, which fills mTvName and mViewSelected.
            ButterKnife.bind(this, itemView);
        }
    }

}
