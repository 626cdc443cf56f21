/*
 * Shows a grid or list of preset avatar images and marks one of them as chosen. Each row loads its
 * image URL with rounded corners, and only the row whose position equals selectedPosition gets the
 * highlight background. Tapping a row goes through DefaultAvatarClickListener, which receives the
 * holder and its position. That listener is the only path shown by which selectedPosition could
 * change, and a rebind is needed for the highlight to move.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.BeanAppConfig;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.GlideUtils;

import app.adapter.click.DefaultAvatarClickListener;

import java.util.List;

/**
 * 默认头像适配器
 */
public class AdapterDefaultAvatar extends BaseRvAdapter<BeanAppConfig.UserBean.DefaultAvatarBean> {
    /**
     * Static, so one listener is shared by every instance of this adapter, and it outlives any
     * single adapter.
     */
    public static OnAvatarSelectListener selectListener;
    /**
     * Starts at 0, so the first avatar is highlighted before the user taps anything; for an empty
     * list no row matches.
     */
    public int selectedPosition = 0;

    public interface OnAvatarSelectListener {
    }

    public AdapterDefaultAvatar(Context mContext, List<BeanAppConfig.UserBean.DefaultAvatarBean> items) {
        super(mContext, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_avatar, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            BeanAppConfig.UserBean.DefaultAvatarBean bean = mItems.get(position);
            // 60 is the corner radius passed to GlideUtils for the avatar image.
            GlideUtils.loadImageRadius(viewHolder.iv_defalt, bean.getUrl(), 60);
            if (selectedPosition == position) {
                viewHolder.rl_default.setBackground(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.shape_default_avatar));
            } else {
                // The background has to be cleared explicitly, because RecyclerView reuses holders
                // and a recycled row would otherwise keep the highlight from an earlier position.
                viewHolder.rl_default.setBackground(null);
            }
            // A new listener is attached on every bind, capturing the position as it was at bind
            // time.
            viewHolder.itemView.setOnClickListener(new DefaultAvatarClickListener(viewHolder, position));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_default)
        public RelativeLayout rl_default;
        @BindView(R.id.iv_defalt)
        public ImageView iv_defalt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
