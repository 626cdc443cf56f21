/*
 * Fills a search section of joined group chats using the title, content, "more" and divider layout
 * from AdapterBaseSearchContent. Content rows reuse the friends item layout and get a click
 * handler built from their holder. The "more" row opens the full group-chat results for the
 * current keyword. Divider rows match no branch and get nothing bound.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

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
import com.ralnorio.shengchat.component.activity.search_v2.SearchMoreChatRoomsActivity;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchChatRoom;
import com.sdk.work.listener.NoDoubleClickListener;

import app.search.clicks.SearchChatRoomClick;

import java.util.List;

public class AdapterSearchContentChatRoom extends AdapterBaseSearchContent<BeanSearchChatRoom> {

    public AdapterSearchContentChatRoom(Context context, List<BeanSearchChatRoom> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_search_content_friends_v2, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Position minus one skips the title row at position 0.
            BeanSearchChatRoom bean = mItems.get(position - 1);
            // Only a click handler is attached. The nickname and avatar views are not filled here.
            holder.itemView.setOnClickListener(new SearchChatRoomClick((ViewHolder) holder));
        } else if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).setTitleText("我加入的群聊");
        } else if (holder instanceof MoreViewHolder) {
            ((MoreViewHolder) holder).setMoreText("更多群聊");
            ((MoreViewHolder) holder).mTvMore.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // searchKeyword is read at click time, so the value on the adapter at the
                    // moment of the tap is passed on.
                    SearchMoreChatRoomsActivity.start(mContext,searchKeyword);
                }
            });
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nick_name)
        public TextView mTvNickName;
        @BindView(R.id.iv_head_photo)
        public ImageView mIvHeadPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
