/*
 * Lists comment and reply notices on dynamics in a RecyclerView, one row per notice.
 * onBindViewHolder loads the notice user's avatar and display name and shows the dynamic's first
 * image as a preview, with iv_video visible only when such an image exists. It builds the time
 * line and status text from the notice type, then attaches click handlers to the avatar and to the
 * whole row.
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
import app.listener.userlist.NoticeDynamicClickListener;
import app.listener.userlist.NoticeUserClickListener;

public class AdapterDynamicCommentV2 extends BaseRvAdapter<BeanUserNotice> {

    public AdapterDynamicCommentV2(Context context) {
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
            ViewHolder vh = (ViewHolder) holder;
            BeanUserNotice item = mItems.get(position);

            CommonUtils.loadCircleImage(vh.itemView.getContext(), item.getUser().getAvatar(), vh.iv_icon);
            vh.tv_title.setText(TextUtils.isEmpty(item.getUser().getDisplayName()) ? "" : item.getUser().getDisplayName());
            // Each link in the chain is checked, so a notice with no dynamic, no image list or an
            // empty one takes the else branch instead of throwing.
            if (item.getDynamic() != null && item.getDynamic().getImage() != null && item.getDynamic().getImage().size() > 0) {
                GlideUtils.loadImage(vh.iv_video_img, item.getDynamic().getImage().get(0).getPath());
                vh.iv_video.setVisibility(View.VISIBLE);
            } else {
                vh.iv_video.setVisibility(View.GONE);
                // Clearing the drawable removes a preview left in a recycled holder by an earlier
                // row.
                vh.iv_video_img.setImageDrawable(null);
            }
            // type must not be null, since a string switch on null throws. Any type other than
            // these two cases leaves the time and status text as they were.
            switch (item.getType()) {

                case "dynamicComment":
                    // Example: a created-at text T becomes "T 评论了你的动态", while a null or empty one
                    // leaves the line empty.
                    vh.tv_comment_time.setText(!TextUtils.isEmpty(item.getCreatedAt()) ? item.getCreatedAt() + " 评论了你的动态" : "");
                    BeanUserNotice.EntityIdToComment comment = item.getEntityIdToComment();
                    // An isDelete value of 1 shows the deleted marker in place of the comment
                    // text; any other value shows the content.
                    vh.tv_status.setText(comment.getIsDelete() == 1 ? "已删除" : comment.getContent());
                    break;
                case "dynamicReply":
                    vh.tv_comment_time.setText(!TextUtils.isEmpty(item.getCreatedAt()) ? item.getCreatedAt() + " 回复了你的评论" : "");
                    // Same rule as for comments, but read from the reply entity and with the reply
                    // wording.
                    BeanUserNotice.EntityIdToCommentEeply commentReply = item.getEntityIdToCommentReply();
                    vh.tv_status.setText(commentReply.getIsDelete() == 1 ? "已删除" : commentReply.getContent());
                    break;
            }

            vh.iv_icon.setOnClickListener(new NoticeUserClickListener(vh, item));
            vh.itemView.setOnClickListener(new NoticeDynamicClickListener(vh, item));

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_msg_comment, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView iv_icon;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_comment_time)
        public TextView tv_comment_time;
        @BindView(R.id.iv_video_img)
        public ImageView iv_video_img;
        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.iv_video)
        public ImageView iv_video;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
