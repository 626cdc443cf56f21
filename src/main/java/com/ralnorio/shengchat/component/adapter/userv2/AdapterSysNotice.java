/*
 * Turns a list of notice entries into rows showing time, title and content. onCreateViewHolder
 * inflates the row layout and builds a ViewHolder, whose constructor has ButterKnife fill its
 * three text fields. onBindViewHolder then reads the entry at the position from mItems, which the
 * base adapter holds, writes it into those fields and attaches a click listener built from the
 * holder and that position.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeList;
import com.sdk.work.adapter.BaseRvAdapter;

import app.listener.userlist.SysNoticeClickListener;

public class AdapterSysNotice extends BaseRvAdapter<BeanNoticeList.NoticesDTO> {
    public static ItemClickListener clickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public AdapterSysNotice(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only holders built by onCreateViewHolder are filled; any other holder type gets just the
        // base-class bind above.
        if (holder instanceof ViewHolder) {
            ViewHolder model = (ViewHolder) holder;
            BeanNoticeList.NoticesDTO item = mItems.get(position);
            // A null or empty time or title is shown as an empty string, while content is passed
            // to setText unchanged.
            model.tv_time.setText(TextUtils.isEmpty(item.getCreatedAt()) ? "" : item.getCreatedAt());
            model.tv_title.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            model.tv_content.setText(item.getContent());
            //item 点击回调
            model.itemView.setOnClickListener(new SysNoticeClickListener(model, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(mContext).inflate(R.layout.item_system_notice, parent, false);
        return new ViewHolder(cell);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_content)
        public TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching ViewHolder binding class and runs its
            // constructor, which throws if any of the three ids is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
