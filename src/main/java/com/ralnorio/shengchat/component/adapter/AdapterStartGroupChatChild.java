/*
 * Shows the members of one friend group as rows that can be selected. Each bind loads the avatar
 * as a circle and picks the label. It also mirrors the item's select flag on the select icon,
 * attaches a FriendSelectClickListener for the current holder and item, and hides the divider
 * under the last row. AdapterStartGroupChat creates one of these for each group row it binds.
 */
package com.ralnorio.shengchat.component.adapter;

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
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.adapter.click.FriendSelectClickListener;

/** 发起群聊联系人的适配器 子列表 */
public class AdapterStartGroupChatChild extends BaseRvAdapter<BeanFriendsList> {

    public AdapterStartGroupChatChild(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final BeanFriendsList bean = mItems.get(position);

            // 填充数据
            CommonUtils.loadCircleImage(mContext, bean.getAvatar_url(), viewHolder.ivAvatar);
            // A non-empty remark takes priority over the display name. getRemark must not return
            // null here, since isEmpty is called on it directly.
            if (bean.getRemark().isEmpty()) {
                viewHolder.tvName.setText(bean.getDisplay_name());
            } else {
                viewHolder.tvName.setText(bean.getRemark());
            }

            // Both branches set the state explicitly, so a recycled row never keeps the previous
            // item's selection.
            if (bean.isSelect()) {
                viewHolder.ivSelect.setSelected(true);
            } else {
                viewHolder.ivSelect.setSelected(false);
            }

            // 点击事件
            viewHolder.llItemRoot.setOnClickListener(new FriendSelectClickListener(viewHolder, bean));

            // 显示分隔符
            boolean isShow = position != mItems.size() - 1;
            // With three items, positions 0 and 1 show the divider and position 2 hides it.
            // INVISIBLE still keeps the divider's space in the layout.
            viewHolder.viewDevider.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_start_group_chat_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_select)
        public ImageView ivSelect; // 选择
        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar; // 头像
        @BindView(R.id.tv_name)
        public TextView tvName; // 名称
        @BindView(R.id.ll_item_root)
        public View llItemRoot;
        @BindView(R.id.view_devider)
        public View viewDevider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
