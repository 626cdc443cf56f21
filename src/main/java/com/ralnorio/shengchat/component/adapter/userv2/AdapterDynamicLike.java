/*
 * Fills the rows of a RecyclerView that lists like notices. Each row shows the liking user's
 * avatar and name, the time, a label for what was liked, and a preview of the liked dynamic's
 * first image. Items come from the mItems list held by BaseRvAdapter. onCreateViewHolder inflates
 * the row layout and the holder binds its views through Butter Knife. onBindViewHolder then writes
 * one notice into those views and attaches click listeners for the avatar and for the whole row.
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
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUserNotice;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.GlideUtils;

import app.common.util.CommonUtils;
import app.listener.userlist.LikeDynamicClickListener;
import app.listener.userlist.LikeUserClickListener;

public class AdapterDynamicLike extends BaseRvAdapter<BeanUserNotice> {

    public AdapterDynamicLike(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Returns the base count when it is positive and 0 otherwise, so a negative base value
        // never reaches RecyclerView.
        return super.getItemCount() > 0 ? super.getItemCount() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder mHolder = (ViewHolder) holder;
            // The avatar and the name are read from getUser() without a null check, so every
            // notice must carry a user.
            BeanUserNotice like = mItems.get(position);
            CommonUtils.loadCircleImage(mHolder.itemView.getContext(),like.getUser().getAvatar(),mHolder.iv_icon);
            BeanUserNotice.EntityIdToDynamic dynamic = like.getEntityIdToDynamic();
            // The preview loads only when the dynamic has at least one image; otherwise
            // iv_video_img is cleared.
            if (dynamic != null && like.getEntityIdToDynamic().getImage() != null && like.getEntityIdToDynamic().getImage().size() > 0) {
                GlideUtils.loadImage(mHolder.iv_video_img, like.getEntityIdToDynamic().getImage().get(0).getPath());
            } else {
                mHolder.iv_video_img.setImageDrawable(null);
            }
            // An empty or null display name becomes an empty string, so a recycled row never keeps
            // the previous user's name.
            mHolder.tv_title.setText(TextUtils.isEmpty(like.getUser().getDisplayName()) ? "":like.getUser().getDisplayName()+"");
            mHolder.tv_like_time.setText((!TextUtils.isEmpty(like.getCreatedAt()) ? like.getCreatedAt() : ""));
            // Picks a label for a liked dynamic, comment or reply from the notice type. Any other
            // type falls to default and leaves tv_like_type untouched, so a recycled row keeps the
            // label it showed before.
            switch (like.getType()) {
                case "likeDynamic":
                    mHolder.tv_like_type.setText("赞了你的动态");
                    break;
                case "likeDynamicComment":
                    mHolder.tv_like_type.setText("赞了你的评论");
                    break;
                case "likeDynamicReply":
                    mHolder.tv_like_type.setText("赞了你的回复");
                    break;
                default:
                    break;
            }
            // Avatar taps and row taps go to separate listeners, and both receive the holder and
            // the notice. They are set again on every bind so that a recycled row acts on its
            // current item.
            mHolder.iv_icon.setOnClickListener(new LikeUserClickListener(mHolder,like));
            mHolder.itemView.setOnClickListener(new LikeDynamicClickListener(mHolder,like));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_msg_like, parent, false));
    }

    /**
     * Static holder for one row's five views, which ButterKnife.bind fills from the inflated
     * layout in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView iv_icon;
        @BindView(R.id.iv_video_img)
        public ImageView iv_video_img;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_like_time)
        public TextView tv_like_time;
        @BindView(R.id.tv_like_type)
        public TextView tv_like_type;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
