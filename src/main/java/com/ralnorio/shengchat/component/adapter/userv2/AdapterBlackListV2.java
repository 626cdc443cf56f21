/*
 * Fills a RecyclerView with blacklisted users from the adapter's item list, one row per entry.
 * onCreateViewHolder inflates the row layout and binds its views. onBindViewHolder then writes the
 * avatar and display name into those views and attaches click handlers to the remove text and to
 * the avatar.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanBlackListV2;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.listener.userlist.BlacklistRemoveListener;
import app.listener.userlist.BlacklistUserClickListener;

public class AdapterBlackListV2 extends BaseRvAdapter<BeanBlackListV2.BlacksDTO> {
    public BlackListRemoveListener removeListener ;

    public AdapterBlackListV2(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        // Only holders of this adapter's own type are filled; any other holder passed in is left
        // untouched.
        if (h instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) h;
            BeanBlackListV2.BlacksDTO item = mItems.get(position);
            CommonUtils.loadCircleImage(
                    holder.itemView.getContext(),
                    item.getUser().getAvatar(),
                    holder.ivAvatar
            );
            // A null or empty display name is shown as an empty string.
            holder.tvUserName.setText(TextUtils.isEmpty(item.getUser().getDisplayName()) ? "" : item.getUser().getDisplayName());

            // The handler receives the position as it was at bind time, so rows must be rebound
            // after any change that shifts positions for that index to stay correct.
            holder.tvRemove.setOnClickListener(new BlacklistRemoveListener(holder, position, item));
            holder.ivAvatar.setOnClickListener(new BlacklistUserClickListener(holder, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_black_listv2, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only the row holder reach the adapter that created it.
         */
        public final AdapterBlackListV2 adapter = AdapterBlackListV2.this;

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

    public interface BlackListRemoveListener{
        void onUserRemove(int position, String userId);
    }
}
