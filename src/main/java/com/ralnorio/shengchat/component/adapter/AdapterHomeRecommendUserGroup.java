/*
 * Fills a RecyclerView with group entries from the base adapter's list, one card per item.
 * onCreateViewHolder inflates the card layout and the ViewHolder constructor binds the card view.
 * onBindViewHolder loads the group avatar with Glide, writes a highlighted name with its member
 * count, and picks one line to show: the topic tag, the description or a default intro. A click
 * listener for the item is then attached to the card root.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.custom.HomeRecommendUserGroupView;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.home.click.UserGroupClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

public class AdapterHomeRecommendUserGroup extends BaseRvAdapter<BeanHomeGroupChat> {


    public AdapterHomeRecommendUserGroup(Context context) {
        super(context);
    }

    public AdapterHomeRecommendUserGroup(Context context, List<BeanHomeGroupChat> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // Rows held by any other holder class are left unchanged.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            BeanHomeGroupChat item = mItems.get(i);
            HomeRecommendUserGroupView groupView = holder.groupView;
            ImageView ivAvatar = groupView.ivAvatar;
            String avatar = item.getChat_avatar();
            // load the avatar image into the view
            RequestBuilder request = Glide.with(ivAvatar).asDrawable();
            request.load(avatar);
            request.into(ivAvatar);
            // The name and member count are joined before highlighting, so name "Team" with 12
            // members becomes "Team(12)".
            CommonUtils.setEmHighlightOrange(groupView.tvNameAndNum, item.getName() + "(" + item.getUser_number() + ")");
            // The topic title takes precedence over the description, and the description over the
            // default intro string. The unused line is made INVISIBLE rather than GONE, so the
            // card keeps its height.
            if (item.getTopic() != null && item.getTopic().getTitle() != null && !item.getTopic().getTitle().isEmpty()) {
                // Both visibilities are set in every branch because a recycled card keeps the
                // state left by its previous item.
                groupView.tvTag.setVisibility(View.VISIBLE);
                groupView.tvIntro.setVisibility(View.INVISIBLE);
                // A topic title "Hiking" is shown as "#Hiking".
                groupView.tvTag.setText(new StringBuilder("#").append(item.getTopic().getTitle()).toString());
            } else if (item.getDesc() != null && !item.getDesc().isEmpty()) {
                groupView.tvTag.setVisibility(View.INVISIBLE);
                groupView.tvIntro.setVisibility(View.VISIBLE);
                groupView.tvIntro.setText(new StringBuilder("简介：").append(item.getDesc()).toString());
            } else {
                groupView.tvTag.setVisibility(View.INVISIBLE);
                groupView.tvIntro.setVisibility(View.VISIBLE);
                groupView.tvIntro.setText(R.string.str_group_master_no_intro);
            }
            // The listener is replaced on every bind, so a click always refers to the item
            // currently shown.
            groupView.rootView.setOnClickListener(new UserGroupClickListener(groupView, item));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_home_recommend_user_group, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_container)
        public HomeRecommendUserGroupView groupView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
