/*
 * Lists group-chat search results in a RecyclerView, optionally limited to three rows. Each row
 * loads the group avatar as a circle and shows the group name with its member count in
 * parentheses, with search highlighting. Tapping a row opens the group through
 * SearchGroupChatClick.
 */
package com.ralnorio.shengchat.component.adapter.search_v3;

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
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchGroups;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.search.items.SearchGroupChatClick;

import java.util.List;

public class AdapterSearchGroupChat extends BaseRvAdapter<BeanSearchGroups> {
    /**
     * When true, getItemCount returns the smaller of the list size and 3, so 4 groups show 3 and 2
     * show 2; otherwise the base adapter's count applies.
     */
    public boolean limitItems;

    public AdapterSearchGroupChat(Context context, boolean limitItems) {
        super(context);
        this.limitItems = limitItems;
    }

    public AdapterSearchGroupChat(Context context, List<BeanSearchGroups> data, boolean limitItems) {
        super(context, data);
        this.limitItems = limitItems;
    }

    @Override
    public int getItemCount() {
        int count;
        if (limitItems) {
            count = mItems.size() > 3 ? 3 : mItems.size();
        } else {
            count = super.getItemCount();
        }

        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // No heading row exists, so position indexes mItems directly.
            BeanSearchGroups data = mItems.get(position);
            CommonUtils.loadCircleImage(viewHolder.itemView.getContext(), data.getAvatar(), viewHolder.group_icon_iv);
            // A group named "Readers" with 12 members becomes "Readers(12)". Highlighting runs
            // over this combined string, so the count is part of the text passed to
            // setEmHighlightBlue.
            String groupName = data.getName() + "(" + data.getUserNumber() + ")";

            CommonUtils.setEmHighlightBlue(viewHolder.group_title_tv, groupName);
            viewHolder.itemView.setOnClickListener(new SearchGroupChatClick(viewHolder, data));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_group_chat, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_icon_iv)
        public ImageView group_icon_iv;
        @BindView(R.id.group_title_tv)
        public TextView group_title_tv;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
