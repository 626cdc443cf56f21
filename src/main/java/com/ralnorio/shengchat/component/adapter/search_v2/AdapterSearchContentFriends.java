/*
 * Adapter for the friends section of search results, built on AdapterBaseSearchContent. Content
 * holders come from createContentViewHolder. onBindViewHolder then tells rows apart by holder
 * class: content rows get a click handler, the title row gets a fixed heading, and the more row
 * opens the full friend list for the search keyword.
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
import com.ralnorio.shengchat.component.activity.search_v2.SearchMoreFriendsActivity;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchFriend;
import com.sdk.work.listener.NoDoubleClickListener;

import app.search.clicks.SearchFriendsClick;

import java.util.List;

public class AdapterSearchContentFriends extends AdapterBaseSearchContent<BeanSearchFriend> {

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the RecyclerView, not the inflater, adds the row; the parent
        // is still passed so the layout's params apply.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_content_friends_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder contentHolder = (ViewHolder) holder;
            // Content rows sit one below their list index, so position 1 reads item 0 and position
            // 3 reads item 2.
            final BeanSearchFriend friend = mItems.get(position - 1);

            // The listener is built from the holder rather than the item, and a new one replaces
            // it on every bind.
            contentHolder.itemView.setOnClickListener(new SearchFriendsClick(contentHolder));
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.setTitleText("好友");
        } else if (holder instanceof MoreViewHolder) {
            MoreViewHolder moreHolder = (MoreViewHolder) holder;
            moreHolder.setMoreText("更多好友");
            moreHolder.mTvMore.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // searchKeyword is read when the tap happens, not when the row is bound, so
                    // the latest keyword is passed on.
                    SearchMoreFriendsActivity.start(mContext, searchKeyword);
                }
            });
        }
    }

    public AdapterSearchContentFriends(Context context, List<BeanSearchFriend> items) {
        super(context, items);
    }

    /**
     * Holder for one friend row; ButterKnife.bind fills its two fields through the companion
     * _ViewBinding class, so the ids here and there must agree.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head_photo)
        public ImageView mIvHeadPhoto;
        @BindView(R.id.tv_nick_name)
        public TextView mTvNickName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
