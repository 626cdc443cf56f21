/*
 * Shows search labels for chat rooms as text rows. Each row uses one layout and one ViewHolder,
 * and binding copies the label's name into the row's TextView. No click handling is attached here.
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
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchLable;
import com.sdk.work.adapter.BaseRvAdapter;

import java.util.List;

public class AdapterSearchChatRoomsLables extends BaseRvAdapter<BeanSearchLable> {
    public String selectedLabel = "";

    public AdapterSearchChatRoomsLables(Context context, List<BeanSearchLable> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_search_chat_room_lable_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Positions map straight onto the list, because this adapter has no title or extra
            // rows.
            BeanSearchLable bean = mItems.get(position);
            ((ViewHolder) holder).setLabelText(bean);
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lable)
        public TextView mTvLable;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setLabelText(BeanSearchLable bean) {
            // A null bean or an empty name leaves the row's current text, which on a recycled view
            // may be an earlier label.
            if (bean!=null&&!TextUtils.isEmpty(bean.getName())){
                mTvLable.setText(bean.getName());
            }
        }
    }
}
