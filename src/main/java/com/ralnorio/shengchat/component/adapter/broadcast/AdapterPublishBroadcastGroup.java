/*
 * Lists groups as selectable rows, each showing a selection marker, an avatar and the name with a
 * member count. selectedPosition records the chosen row, and binding compares each position
 * against it to set the marker's selected state. Click handling for each row goes to a
 * PublishGroupClickListener, which receives the holder, the position and the group.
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
import app.ui.publish.broadcast.PublishGroupClickListener;

public class AdapterPublishBroadcastGroup extends BaseRvAdapter<BeanSearchGroups> {
    /**
     * The value -1 matches no position, because adapter positions start at 0, so no row starts
     * selected.
     */
    public int selectedPosition = -1;

    public GroupSelectListener listener;

    public AdapterPublishBroadcastGroup(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            BeanSearchGroups model = mItems.get(position);

            // Both branches are needed because holders are recycled, and a holder last used for
            // the selected row must be reset.
            if (position == selectedPosition) {
                viewHolder.ivSelect.setSelected(true);
            } else {
                viewHolder.ivSelect.setSelected(false);
            }

            CommonUtils.loadAvatar(viewHolder.ivAvatar, model.getChatAvatar());
            // Example: a group named Hikers with user number 12 reads "Hikers (12)".
            viewHolder.tvUserName.setText(model.getName() + " (" + model.getUserNumber() +")");

            viewHolder.ivSelect.setOnClickListener(new PublishGroupClickListener(viewHolder, position, model));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_publish_broadcast_group, parent, false));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the enclosing adapter, so code given only the holder, such as the click listener,
         * can reach selectedPosition and listener.
         */
        public final AdapterPublishBroadcastGroup adapter = AdapterPublishBroadcastGroup.this;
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
    public interface GroupSelectListener {
        void onGroupSelected(BeanSearchGroups groups);

    }

}
