/*
 * Backs a pop-up list of text options shown at the bottom. Each row shows one string and has a
 * separator line, except under the last row. The text carries a click listener that is given the
 * row's position. The holder keeps a reference to its adapter, so code given the holder can reach
 * the listener field.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.sdk.work.adapter.BaseRvAdapter;

import app.adapter.click.CustomBottomListClickListener;

public class AdapterCustomBottomListPop extends BaseRvAdapter<String> {

    public AdapterCustomBottomListPop(Context mContext) {
        super(mContext);
    }

    public OnItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChildViewHolder) {
            ChildViewHolder viewHolder = (ChildViewHolder) holder;
            String info = mItems.get(position);
            viewHolder.tvText.setText(info);
            // For three options, rows 0 and 1 show the separator and row 2 hides it. Both branches
            // run so that a reused holder gets the right state.
            if (position == mItems.size() - 1) {
                viewHolder.line.setVisibility(View.GONE);
            } else {
                viewHolder.line.setVisibility(View.VISIBLE);
            }
            // The position is fixed when the row is bound, and it reaches the listener as the
            // index of the tapped option.
            viewHolder.tvText.setOnClickListener(new CustomBottomListClickListener(viewHolder, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(mInflater.inflate(R.layout.item_custom_bottom_list_pop, parent, false));
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder {
        public final AdapterCustomBottomListPop adapter = AdapterCustomBottomListPop.this;

        @BindView(R.id.tv_text)
        public TextView tvText;

        @BindView(R.id.line)
        public View line;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
