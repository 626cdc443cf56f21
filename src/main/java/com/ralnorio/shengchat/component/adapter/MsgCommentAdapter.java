/*
 * Feeds a RecyclerView with comment rows built from a list of BeanComments, one row per element.
 * onCreateViewHolder inflates layout_item_msg_comment into a CommentHold, whose fields ButterKnife
 * fills. onBindViewHolder writes the commenter's avatar, name, comment text and time, then picks
 * one preview by the comment's type: a cover or video frame, the first image, or quoted text.
 * Click listeners receive the adapter plus the bean or user id. The public hasMore flag, starting
 * true, decides whether the last row shows the no-more footer.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.image.HeadIconImageView;
import com.ralnorio.shengchat.network.modle.bean.comment.BeanComments;
import com.sdk.work.utils.GlideUtils;

import app.adapter.click.CommentDynamicClickListener;
import app.adapter.click.PersonalPageOpenListener;
import app.common.util.CommonUtils;

import java.util.List;

public class MsgCommentAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so any
     * change to it needs a matching notify call on the adapter.
     */
    public List<BeanComments> commentList;
    /**
     * While true the last row hides the no-more text; once false the last row shows it.
     */
    public boolean hasMore = true;

    public MsgCommentAdapter(Context context, List<BeanComments> commentList) {
        this.context = context;
        this.commentList = commentList;
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a CommentHold for every view type.
        CommentHold commentHold = (CommentHold) holder;
        BeanComments beanComments = commentList.get(position);
        // Stays empty when the bean or its user is null; the avatar click listener below still
        // gets this id.
        String infoId = "";
        if(beanComments != null){
            String headurl = "";
            String mUserChatName = "";
            if(beanComments.getUser() != null){
                headurl = beanComments.getUser().getAvatar();
                mUserChatName = beanComments.getUser().getDisplay_name();
                infoId = beanComments.getUser().getId();
            }
            String mCommentContent =    beanComments.getForm_content();
            String mCommentDateText =   beanComments.getCreated_at();

            String mMsgIfoText = "";
            String mDynamicInfo = "";
            boolean showVideoPlay = false;
            // For a reply, the preview is the text of the comment being replied to; types other
            // than the two checked here leave both preview values empty.
            if(TextUtils.equals("dynamicReply", beanComments.getType())){
               if(beanComments.getComment() != null){
                   mMsgIfoText =  beanComments.getComment().getContent();
               }
            }else if(TextUtils.equals("dynamicComment", beanComments.getType()) && beanComments.getDynamic() != null){
                // With a video, the dynamic's cover is preferred; if it is empty, a frame URL is
                // built from the first video's path, and the play overlay is flagged either way.
                if(beanComments.getDynamic().getVideo()!= null && !beanComments.getDynamic().getVideo().isEmpty()){
                    mDynamicInfo = beanComments.getDynamic().getDynamic_cover();
                    if(TextUtils.isEmpty(mDynamicInfo)){
                        BeanComments.DynamicBean.VideoBean videoBean = beanComments.getDynamic().getVideo().get(0);
                        if(videoBean != null){
                            mDynamicInfo = CommonUtils.appendVideoFrameParam(videoBean.getPath());
                        }
                    }
                    showVideoPlay = true;
                }else if(beanComments.getDynamic().getImage() != null && !beanComments.getDynamic().getImage().isEmpty()){
                    BeanComments.ImageBean imageBean = beanComments.getDynamic().getImage().get(0);
                    if(imageBean != null){
                        mDynamicInfo = imageBean.getPath();
                    }
                }else {
                    if(!TextUtils.isEmpty(beanComments.getDynamic().getContent())){
                        mMsgIfoText = beanComments.getDynamic().getContent();
                    }
                }

            }
            // Without an avatar the row shows the default one, not the one a recycled holder held.
            if(!TextUtils.isEmpty(headurl)) commentHold.mIvIcon.loadHeadUrl(headurl);
            else GlideUtils.loadImageRadius(commentHold.mIvIcon.headImage, R.drawable.icon_userinfo_avatar_default, CommonUtils.dpToPx(43.0F));
            commentHold.mTvUserName.setText(mUserChatName);
            commentHold.mTvCommemtContent.setText(mCommentContent);
            commentHold.mTvComemntDateText.setText(mCommentDateText);

            // Both preview areas are hidden first so a recycled holder drops the previous row's
            // preview; at most one is turned back on below.
            commentHold.mLlMsgText.setVisibility(View.GONE);
            commentHold.mRlMsgContent.setVisibility(View.GONE);
            commentHold.mIvVideoPlay.setVisibility(showVideoPlay ? View.VISIBLE : View.GONE);

            // A non-empty URL shows the thumbnail with 4dp rounded corners; otherwise the text
            // block appears only if there is text, and the row can end with no preview.
            if(!TextUtils.isEmpty(mDynamicInfo)){
                GlideUtils.loadImageRadius(commentHold.mIvDynamic, mDynamicInfo,  CommonUtils.dpToPx(4.0F));
                commentHold.mRlMsgContent.setVisibility(View.VISIBLE);
            }else {
                commentHold.mRlMsgContent.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(mMsgIfoText)) {
                    commentHold.mLlMsgText.setVisibility(View.VISIBLE);
                    commentHold.mTvMsgText.setText(mMsgIfoText);
                }
            }
            commentHold.itemView.setOnClickListener(new CommentDynamicClickListener(this, beanComments));
        }

        // Set even when the bean is null, in which case the listener gets the empty id.
        commentHold.mIvIcon.setOnClickListener(new PersonalPageOpenListener(this, infoId));
        // With 10 items and hasMore false, position 9 gets an INVISIBLE divider that still keeps
        // its space, plus the footer; positions 0 to 8 show the divider and hide the footer.
        if (position == commentList.size() - 1) {
            commentHold.mViewDevider.setVisibility(View.INVISIBLE);
            commentHold.mNoMoreTextView.setVisibility(hasMore ? View.GONE : View.VISIBLE);
        } else {
            commentHold.mViewDevider.setVisibility(View.VISIBLE);
            commentHold.mNoMoreTextView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_msg_comment, parent, false);
        return new CommentHold(view);
    }

    public static class CommentHold extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public HeadIconImageView mIvIcon;
        @BindView(R.id.tv_user_name)
        public TextView mTvUserName;
        @BindView(R.id.tv_commemt_content)
        public TextView mTvCommemtContent;
        @BindView(R.id.tv_comemnt_date_text)
        public TextView mTvComemntDateText;
        @BindView(R.id.ll_like_info)
        public LinearLayout mLlLikeInfo;
        @BindView(R.id.ll_msg_text)
        public LinearLayout mLlMsgText;
        @BindView(R.id.rl_msg_content)
        public RelativeLayout mRlMsgContent;
        @BindView(R.id.tv_msg_text)
        public TextView mTvMsgText;
        @BindView(R.id.iv_dynamic)
        public ImageView mIvDynamic;
        @BindView(R.id.iv_video_play)
        public ImageView mIvVideoPlay;
        @BindView(R.id.view_devider)
        public View mViewDevider;
        @BindView(R.id.tv_no_more_text)
        public View mNoMoreTextView;

        public CommentHold(View itemView) {
            super(itemView);
            // ButterKnife.bind finds MsgCommentAdapter$CommentHold_ViewBinding by class name and
            // fills the annotated fields; the returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
