/*
 * Lists draft broadcasts in a RecyclerView, one row per item in the adapter's list. Each row shows
 * the title, a cover image and a creation time. A tap on the row goes to a click handler that is
 * given the holder and the item, and a tap on layout_remove reports the row's position to
 * removeListener.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchBorcast;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.GlideUtils;

import app.listener.userlist.DraftBroadcastClickListener;

public class AdapterDraftBrocastList extends BaseRvAdapter<BeanSearchBorcast> {

    public AdapterDraftBrocastList(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public interface DraftBroadcastRemoveListener{
        void onBroadcastRemove(int position);
    }

    /**
     * Must be assigned before any layout_remove is tapped, because the click handler calls it
     * without a check.
     */
    public DraftBroadcastRemoveListener removeListener ;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder){
            ViewHolder vh = (ViewHolder) holder;
            BeanSearchBorcast item = mItems.get(position);
            // A null or empty title or creation time is shown as empty text.
            vh.tv_title.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            GlideUtils.loadAvatar(item.getCover(),vh.iv_icon);
            vh.time_tv.setText(!TextUtils.isEmpty(item.getCreatedAt())?item.getCreatedAt():"");
            vh.itemView.setOnClickListener(new DraftBroadcastClickListener(vh, item));
            // The listener captures the position passed to this bind, which is why it is final.
            // After items are inserted or removed, the row must be rebound for the reported index
            // to match.
            vh.layout_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeListener.onBroadcastRemove(position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_draft_brocast, parent, false));
    }

    /**
     * Static, so a holder keeps no reference to the adapter; ButterKnife fills the four fields
     * when the holder is built.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView iv_icon;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.time_tv)
        public TextView time_tv;
        @BindView(R.id.layout_remove)
        public LinearLayout layout_remove;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
