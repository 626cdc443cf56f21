/*
 * Lists the messages of one conversation that match a search, under a conversation header.
 * getItemCount adds one row for that header, getItemViewType marks position 0 as type 1 and every
 * other position as type 2, and onCreateViewHolder picks a layout from that type. onBindViewHolder
 * maps message positions back to list indexes by subtracting one and sets a click handler on each
 * row.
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
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchChatHistory;
import com.sdk.work.adapter.BaseRvAdapter;

import app.search.clicks.SearchOpenChatClick;
import app.search.clicks.SearchOpenChatHistoryClick;

import java.util.List;

public class AdapterSearchContentOpenChatHistory extends BaseRvAdapter<BeanSearchChatHistory> {

    @Override
    public int getItemCount() {
        // One extra row for the header: 3 items give 4 rows, and an empty list still shows the
        // header alone.
        return mItems.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ConversationInfoViewHolder) {
            ConversationInfoViewHolder conversationInfoHolder = (ConversationInfoViewHolder) holder;

            conversationInfoHolder.itemView.setOnClickListener(new SearchOpenChatClick(conversationInfoHolder));

        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Undoes the header offset from getItemCount: position 1 maps to item 0, position 3 to
            // item 2.
            final BeanSearchChatHistory history = mItems.get(position - 1);

            viewHolder.itemView.setOnClickListener(new SearchOpenChatHistoryClick(viewHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 gets the message layout, so this must stay in step with
        // getItemViewType.
        if (viewType == 1) {
            return new ConversationInfoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_content_chat_history_open_conversation_info_v2, parent, false));
        }

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_content_chat_history_open_v2, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }

        return 2;
    }

    public AdapterSearchContentOpenChatHistory(Context context, List<BeanSearchChatHistory> items) {
        super(context, items);
    }

    /**
     * Header holder with no bound fields; its click handler is set in onBindViewHolder.
     */
    public static class ConversationInfoViewHolder extends RecyclerView.ViewHolder {
        public ConversationInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_chat_content)
        public TextView mTvChatContent;
        @BindView(R.id.iv_conversation_head_photo)
        public ImageView mIvConversationHeadPhoto;
        @BindView(R.id.tv_date)
        public TextView mTvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
