/*
 * Shows a single-choice list of group types, each row with a name, a description from the same
 * index of descriptions, and a check icon. selectedPosition marks the one checked row; tapping a
 * row stores its position and calls notifyDataSetChanged, so every row rebinds and only the new
 * choice shows the active icon.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.listener.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组类型ADAPTER
 */
public class AdapterGroupType extends BaseRvAdapter<String> {

    /**
     * Starts at 0, so the first type is checked before any tap.
     */
    public int selectedPosition = 0;
    public List<String> descriptions = new ArrayList<>();

    public AdapterGroupType(Context context, List<String> items, List<String> descriptions) {
        super(context, items);
        // descriptions needs at least as many entries as items, or binding a row past its end
        // throws IndexOutOfBoundsException.
        this.descriptions = descriptions;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            String groupType = mItems.get(position);
            String desc = descriptions.get(position);
            boolean selected = selectedPosition == position;
            // A null name or description leaves whatever text the view already shows.
            if (groupType != null) {
                viewHolder.mTvName.setText(groupType);
            }
            if (desc != null) {
                viewHolder.mTvDesc.setText(desc);
            }
            viewHolder.mIvCheck.setImageResource(selected ? R.drawable.icon_single_checked_active :
                    R.drawable.icon_single_checked_nomal);
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Uses the position captured at bind time; the full refresh redraws both the
                    // old and the new checked rows.
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_group_type,
                parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.iv_check)
        public ImageView mIvCheck;
        @BindView(R.id.tv_desc)
        public TextView mTvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
