/*
 * Fills a RecyclerView with community group entries taken from the list held by the base adapter.
 * onCreateViewHolder inflates one row layout and wraps it in a ViewHolder, whose constructor binds
 * the group view. onBindViewHolder then writes the item's name, member count and notice into that
 * view and attaches two click listeners built from the view and the item. Both methods are called
 * by RecyclerView, with creation always before binding for a given holder.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.custom.HomeRecommendCommunityGroupView;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.home.click.CommunityGroupClickListener;
import app.home.click.RecommendGroupClickListener;

import java.util.List;

public class AdapterHomeRecommendCommunityGroup extends BaseRvAdapter<BeanHomeGroupChat> {

    public AdapterHomeRecommendCommunityGroup(Context context) {
        super(context);
    }

    public AdapterHomeRecommendCommunityGroup(Context context, List<BeanHomeGroupChat> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // A holder of any other class is skipped, so its row receives no data.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // The position comes from RecyclerView and must lie inside mItems, or get throws.
            BeanHomeGroupChat item = mItems.get(i);
            HomeRecommendCommunityGroupView groupView = holder.groupView;
            CommonUtils.setEmHighlightOrange(groupView.tvAddress, item.getName());
            // The member count is wrapped in parentheses, so 25 members shows as "(25)".
            groupView.tvNum.setText(new StringBuilder("(").append(item.getUser_number()).append(")").toString());
            // A null or empty notice shows a fixed placeholder, while a real notice is prefixed
            // with a label.
            if (item.getNotice() != null && !item.getNotice().isEmpty()) {
                groupView.tvNotice.setText(new StringBuilder("公告：").append(item.getNotice()).toString());
            } else {
                groupView.tvNotice.setText("暂无公告~");
            }
            // Setting a listener replaces the previous one, so a recycled row always acts on the
            // item it now shows.
            groupView.tvGoCommunity.setOnClickListener(new CommunityGroupClickListener(groupView, item));
            groupView.itemRoot.setOnClickListener(new RecommendGroupClickListener(groupView, item));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_home_recommend_community_group, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.group_view)
        public HomeRecommendCommunityGroupView groupView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
