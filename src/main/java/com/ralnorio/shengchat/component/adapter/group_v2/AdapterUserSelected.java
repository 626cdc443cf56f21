/*
 * Shows each selected contact as one rounded avatar, inflating a layout_item_user_selected row for
 * every item in mItems.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

public class AdapterUserSelected extends BaseRvAdapter<ContactItemBean> {

    public AdapterUserSelected(Context context, List<ContactItemBean> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder builds only ViewHolder, so this check passes for every holder this
        // adapter creates.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ContactItemBean user = mItems.get(position);
            // The avatar URL goes straight to GlideUtils with a 23dp corner radius converted to
            // pixels; only the avatar is set for each contact.
            GlideUtils.loadImageRadius(viewHolder.ivAvatar, user.getAvatarurl(), ScreenUtil.dip2px(23.0F));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_user_selected, parent, false));
    }

    /**
     * Static, so it keeps no reference to the adapter and needs only the item view to bind its one
     * ImageView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
