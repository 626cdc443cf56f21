/*
 * Lists blocked users as RecyclerView rows, each showing the user's avatar and display name.
 * Binding attaches two click listeners to each row, one on the remove text and one on the avatar.
 * Both get the holder and the row's data, and the remove listener also gets the position. The
 * holder keeps a reference to its adapter, so code given only a holder can still reach the adapter
 * and its listener field.
 */
package com.ralnorio.shengchat.component.adapter;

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
import com.ralnorio.shengchat.network.modle.bean.user.BeanBlackList;
import com.sdk.work.adapter.BaseRvAdapter;

import app.adapter.click.BlackListRemoveClickListener;
import app.adapter.click.BlackListUserClickListener;
import app.common.util.CommonUtils;

public class AdapterBlackList extends BaseRvAdapter<BeanBlackList> {
    public AdapterBlackList(Context context) {
        super(context);
    }

    public OnRemoveListener listener;//移除黑名单

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // getUser() must be non-null for every item, because both the avatar and the name are
            // read from it without a check.
            BeanBlackList data = mItems.get(position);
            CommonUtils.loadAvatar(viewHolder.ivAvatar, data.getUser().getAvatar());
            viewHolder.tvUserName.setText(data.getUser().getDisplay_name());
            // The position is captured when the row is bound. After items are removed, rows must
            // be bound again for this listener to carry the current index.
            viewHolder.tvRemove.setOnClickListener(new BlackListRemoveClickListener(viewHolder, position, data));
            viewHolder.ivAvatar.setOnClickListener(new BlackListUserClickListener(viewHolder, data));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_black_list, parent, false));
    }

    public interface OnRemoveListener {
        void onRemoveClick(int pos, String data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final AdapterBlackList adapter = AdapterBlackList.this;
        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_name)
        public TextView tvUserName;

        @BindView(R.id.tv_remove_black)
        public TextView tvRemove;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
