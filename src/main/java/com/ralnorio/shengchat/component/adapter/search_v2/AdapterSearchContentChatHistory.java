/*
 * Fills a search section of chat-history matches using the title, content, "more" and divider
 * layout from AdapterBaseSearchContent. Content rows get a click handler built from their holder.
 * The "more" row opens the full chat-history results for searchKeyword. Divider rows match no
 * branch, so nothing is bound to them.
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
import com.ralnorio.shengchat.component.activity.search_v2.SearchMoreChatHistorysActivity;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchChatHistory;
import com.sdk.work.listener.NoDoubleClickListener;

import app.search.clicks.SearchChatHistoryClick;

import java.util.List;

public class AdapterSearchContentChatHistory extends AdapterBaseSearchContent<BeanSearchChatHistory> {

    public AdapterSearchContentChatHistory(Context context, List<BeanSearchChatHistory> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_search_content_chat_history_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // The title takes position 0, so content position 1 maps to item 0.
            BeanSearchChatHistory bean = mItems.get(position - 1);
            // The handler is created from the holder alone. No bean data is written into the row's
            // views here.
            holder.itemView.setOnClickListener(new SearchChatHistoryClick((ViewHolder) holder));
        } else if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).setTitleText("聊天记录");
        } else if (holder instanceof MoreViewHolder) {
            ((MoreViewHolder) holder).setMoreText("更多聊天记录");
            ((MoreViewHolder) holder).mTvMore.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The keyword is read when the tap happens, so the latest value set on the
                    // adapter is passed on.
                    SearchMoreChatHistorysActivity.start(mContext, searchKeyword);
                }
            });
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_photo)
        public ImageView mIvHeadPhoto;
        @BindView(R.id.tv_nick_name)
        public TextView mTvNickName;
        @BindView(R.id.tv_chat_histoty_num)
        public TextView mTvChatHistotyNum;
        @BindView(R.id.tv_date)
        public TextView mTvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
