/*
 * Lists group search results as selectable rows, each with a selection marker, an avatar and a
 * highlighted name with a member count. selectedPosition marks the chosen row, and binding sets
 * each marker's selected state by comparing positions. Clicks on the marker go to a
 * PublishGroupSearchClickListener, which receives the holder, the position and the group.
 */
package com.ralnorio.shengchat.component.adapter.broadcast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchGroups;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.ui.publish.broadcast.PublishGroupSearchClickListener;

public class AdapterPublishBroadcastGroupSearch extends BaseRvAdapter<BeanSearchGroups> {
    /**
     * Starts at -1, which equals no adapter position, so nothing is selected until it is set.
     */
    public int selectedPosition = -1;

    public SearchGroupSelectListener listener;

    public AdapterPublishBroadcastGroupSearch(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            BeanSearchGroups model = mItems.get(position);

            // Setting both states matters because recycled holders may still show the selection
            // from an earlier row.
            if (position == selectedPosition) {
                viewHolder.ivSelect.setSelected(true);
            } else {
                viewHolder.ivSelect.setSelected(false);
            }

            CommonUtils.loadAvatar(viewHolder.ivAvatar, model.getChatAvatar());

            // Example: a group named Hikers with user number 12 becomes "Hikers (12)".
            String name = model.getName() + " (" + model.getUserNumber() +")";

            // The composed name goes through CommonUtils.setEmHighlightBlue instead of a plain
            // setText, so that helper decides the final text shown.
            CommonUtils.setEmHighlightBlue(viewHolder.tvUserName, name);

            viewHolder.ivSelect.setOnClickListener(new PublishGroupSearchClickListener(viewHolder, position, model));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_publish_broadcast_group_search, parent, false));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Exposes the enclosing adapter, so the click listener, given only the holder, can read
         * and update selectedPosition and reach listener.
         */
        public final AdapterPublishBroadcastGroupSearch adapter = AdapterPublishBroadcastGroupSearch.this;
        @BindView(R.id.iv_select)
        public ImageView ivSelect;
        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_name)
        public TextView tvUserName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback type of the listener field, invoked with a group.
     */
    public interface SearchGroupSelectListener {
        void onGroupSelected(BeanSearchGroups groups);

    }

}
