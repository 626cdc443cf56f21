/*
 * Shows a list of followers, each row with an avatar, a display name and a follow button whose
 * state comes from the item. Rows are inflated in onCreateViewHolder, and the holder constructor
 * binds their views through Butter Knife. onBindViewHolder copies one Followers item from the base
 * adapter's mItems into those views.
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
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView_searchv3;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanFansFollow;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.GlideUtils;

import app.listener.userlist.FansFollowClickListener;

public class AdapterFansFollow extends BaseRvAdapter<BeanFansFollow.Followers> {

    public AdapterFansFollow(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder mHolder = (ViewHolder) holder;
            BeanFansFollow.Followers follow = mItems.get(position);
            // A null or empty display name is shown as an empty string, so a reused row does not
            // keep another follower's name.
            mHolder.user_name_tv.setText(TextUtils.isEmpty(follow.getDisplay_name()) ? "" : follow.getDisplay_name());
            GlideUtils.loadAvatar(follow.getAvatar_url(),mHolder.user_icon_iv);
            // The button's state and id are reset from the item on every bind, because the same
            // view is reused for other followers.
            mHolder.add_concen_tv.updateFollowState(follow.getIs_follow());
            mHolder.add_concen_tv.setInfoId(follow.getFollower_id());
            // Only the avatar gets a click listener; a tap elsewhere in the row is not handled
            // here.
            mHolder.user_icon_iv.setOnClickListener(new FansFollowClickListener(mHolder,follow));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fans_follow, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_icon_iv)
        public ImageView user_icon_iv;
        @BindView(R.id.user_name_tv)
        public TextView user_name_tv;
        @BindView(R.id.add_concern_tv)
        public FollowFansTextView_searchv3 add_concen_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
