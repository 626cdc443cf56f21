/*
 * Lists privacy choices as rows. Each item's text is paired with a hint taken from a string
 * resource array at the same index, and the chosen row is marked through the selection mark's
 * selected state. Each row's root gets a click listener holding the holder, the position and the
 * text. The holder exposes the adapter, so code given the holder can reach selectedPosition and
 * the listener field.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.sdk.work.adapter.BaseRvAdapter;

import app.adapter.click.PrivacyClickListener;

public class AdapterChoosePrivacy extends BaseRvAdapter<String> {
    public AdapterChoosePrivacy(Context context) {
        super(context);
    }

    public OnPrivacyChosenListener listener;
    /**
     * A value of -1 means no row is chosen, so every mark starts unselected.
     */
    public int selectedPosition = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            String info = mItems.get(position);
            viewHolder.tvStatus.setText(info);
            // The resource array must have at least as many entries as there are items. With three
            // items it needs indexes 0 to 2, or binding throws ArrayIndexOutOfBoundsException.
            viewHolder.tvStatusHint.setText(mContext.getResources()
                    .getStringArray(R.array.arr_choose_privacy)[position]);
            // Setting false in the other branch clears a mark left on a reused holder.
            if (position == selectedPosition) {
                viewHolder.ivSelect.setSelected(true);
            } else {
                viewHolder.ivSelect.setSelected(false);
            }
            viewHolder.itemRoot.setOnClickListener(new PrivacyClickListener(viewHolder, position, info));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_choose_privacy, parent, false));
    }

    public interface OnPrivacyChosenListener {
        void onPrivacyChosen(String privacy, int index);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final AdapterChoosePrivacy adapter = AdapterChoosePrivacy.this;
        @BindView(R.id.item_root)
        public View itemRoot;
        @BindView(R.id.tv_status)
        public TextView tvStatus;
        @BindView(R.id.iv_select)
        public View ivSelect;
        @BindView(R.id.tv_status_hint)
        public TextView tvStatusHint;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
