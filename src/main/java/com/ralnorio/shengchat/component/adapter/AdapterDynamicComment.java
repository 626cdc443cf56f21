/*
 * Renders a mixed list of beans held in BaseRvAdapter's mItems: a post (BeanDynamicList), a
 * comment-count header, an empty-comments placeholder and individual comments. getItemViewType
 * maps each item's class to a view-type number. onCreateViewHolder inflates the matching layout
 * into one of four inner holder classes, and onBindViewHolder dispatches on the holder class to
 * fill views and attach click listeners. The holders get their views from ButterKnife binding
 * classes. The post and comment holders expose the enclosing adapter, so code given only a holder
 * can reach adapter state such as authorId, which is read while binding comments and passed to
 * each reply adapter.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicPictureActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.widget.JCVideoPlayerStandardCustom;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView_searchv3;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailCommentNum;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicEmptyComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListImage;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListVideo;
import com.sdk.work.adapter.BaseRvAdapter;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.common.util.CommonUtils;
import app.util.GridSpacingDecoration;
import app.callbacks.UserSessionManager;
import app.adapter.click.CommentCallbackClickListener;
import app.adapter.click.DynamicCommentLongClickListener;
import app.adapter.click.CommentMoreReplyClickListener;
import app.adapter.click.CommentReplyClickListener;
import app.adapter.click.DynamicCommentUserClickListener;
import app.adapter.click.DynamicCommentActionClickListener;
import app.adapter.click.DynamicCommentLoginClickListener;
import app.adapter.click.DynamicCommentPersonalClickListener;
import app.adapter.click.DynamicCommentPublishClickListener;
import app.adapter.click.DynamicShareClickListener;
import app.adapter.click.DynamicVideoPlayClickListener;
import app.adapter.click.NearByDynamicMapClickListener;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

/**
 * Items are typed Object so one list can mix bean classes. Every item that is not a post, an empty
 * marker or a count header must be a BeanDynamicDetailComment, because the fallback branch of
 * onBindViewHolder casts to it unconditionally.
 */
public class AdapterDynamicComment extends BaseRvAdapter<Object> {
    /**
     * Compared with each comment's user id to show the author tag, and handed to every reply
     * adapter as its label. While it is null, no comment matches, since String.equals(null)
     * returns false.
     */
    public String authorId;
    /**
     * Receiver of the CommentListener callbacks; the constructor leaves it null.
     */
    public CommentListener listener;
    public String dynamicId;

    /**
     * Keeps the post id; the context goes to BaseRvAdapter, which supplies the mContext and
     * mInflater used below.
     */
    public AdapterDynamicComment (Context context, String dynamicId, boolean isDynamicOwner) {
        super(context);
        this.dynamicId = dynamicId;
        new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder();
    }

    @Override
    public int getItemViewType(int position) {
        // Classifies by runtime class in a fixed test order: BeanDynamicList gives 10000,
        // BeanDynamicEmptyComment 10003 and BeanDynamicDetailCommentNum 10004. Anything else,
        // including a null item, falls through to 10002. onCreateViewHolder uses the same numbers,
        // so changing one side alone routes items to the wrong holder.
        Object obj = mItems.get(position);
        if(obj instanceof BeanDynamicList){
            return 10000;
        }else if(obj instanceof BeanDynamicEmptyComment){
            return 10003;
        }else if(obj instanceof BeanDynamicDetailCommentNum){
            return 10004;
        }
        return 10002;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on the view type. onCreateViewHolder built
        // the holder from the view type of the item at this position, so the holder class and the
        // item class line up and each cast holds.
        if(holder instanceof NormalHolder){
            NormalHolder normalHolder = (NormalHolder) holder;
                final BeanDynamicList beanDynamicList =  (BeanDynamicList) mItems.get(position);
                // A new image adapter and grid manager are created on every bind and replace the
                // ones a recycled holder had, so images from the previously bound post are not
                // carried over.
                BaseRvAdapter<BeanDynamicListImage> picAdapter = new AdapterDynamicDetailImage(mContext);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                normalHolder.rvPic.setLayoutManager(gridLayoutManager);
                // ItemDecorations accumulate on a RecyclerView, so adding one on every bind would
                // widen the gaps each time the holder is reused. The null check limits it to once
                // per holder; it spaces 3 columns by 3 dp, matching the 3-span grid.
                if (normalHolder.picDecoration == null) {
                    normalHolder.picDecoration = new GridSpacingDecoration(3, CommonUtils.dpToPx(3.0F), false);
                    normalHolder.rvPic.addItemDecoration(normalHolder.picDecoration);
                }
                normalHolder.rvPic.setAdapter(picAdapter);
                CommonUtils.loadCircleImage(mContext, beanDynamicList.getAvatar(), normalHolder.ivAvatar);
                normalHolder.tvName.setText(beanDynamicList.getDisplay_name());
                // user_type picks the badge: "enterprise" shows it selected, "un_auth_enterprise"
                // shows it unselected, and any other value hides it. getUser_type() must not be
                // null, since equals is called on it.
                if (beanDynamicList.getUser_type().equals("enterprise")) {
                    normalHolder.ivAuth.setVisibility(View.VISIBLE);
                    normalHolder.ivAuth.setSelected(true);
                }else if (beanDynamicList.getUser_type().equals("un_auth_enterprise")) {
                    normalHolder.ivAuth.setVisibility(View.VISIBLE);
                    normalHolder.ivAuth.setSelected(false);
                }else {
                    normalHolder.ivAuth.setVisibility(View.GONE);
                }
                normalHolder.tvTime.setText(beanDynamicList.getTime());

                // forms selects the media layout and must not be null. F001 hides the media frame
                // and sets the text, F002 and F004 use the video player, and F003 and F005 use the
                // pictures. F004 and F005 also show the text. A value outside these five leaves
                // media and content visibility as the recycled view had it.
                String forms = beanDynamicList.getForms();
                if (forms.equals("F001")) {
                    normalHolder.flMedia.setVisibility(View.GONE);
                    normalHolder.tvContent.setText(beanDynamicList.getContent());
                }else if (forms.equals("F002")) {
                    normalHolder.flMedia.setVisibility(View.VISIBLE);
                    normalHolder.rlVideo.setVisibility(View.VISIBLE);
                    normalHolder.rlOnePic.setVisibility(View.GONE);
                    normalHolder.rvPic.setVisibility(View.GONE);
                    normalHolder.tvContent.setVisibility(View.GONE);
                    // The video list must hold at least one entry, since get(0) is read directly.
                    // A null path skips the whole player setup, leaving only the visibility
                    // changes above. The poster is loaded from the URL built by
                    // appendVideoFrameParam, center-cropped.
                    if (beanDynamicList.getVideo() != null && beanDynamicList.getVideo().get(0) != null && beanDynamicList.getVideo().get(0).getPath() != null) {
                        normalHolder.mStandardGSYVideoPlayer.setUp(beanDynamicList.getVideo().get(0).getPath(), "", 0);
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(normalHolder.mStandardGSYVideoPlayer.posterImageView)
                                .load(CommonUtils.appendVideoFrameParam(beanDynamicList.getVideo().get(0).getPath()))
                                .placeholder(R.drawable.icon_place_holder))
                                .placeholder(normalHolder.itemView.getContext().getDrawable(R.drawable.icon_placeholder_dynamic))).centerCrop())
                                .into(normalHolder.mStandardGSYVideoPlayer.posterImageView);
                        normalHolder.mStandardGSYVideoPlayer.changeUiToNormal();
                        // Passes whether the first video is wider than tall: 1920x1080 gives true,
                        // 720x1280 gives false.
                        normalHolder.mStandardGSYVideoPlayer.setScreen(beanDynamicList.getVideo().get(0).getWidth() > beanDynamicList.getVideo().get(0).getHeight());
                        // Runs after setUp and changeUiToNormal, so the simulated tap on the start
                        // button acts on a player already set up with this item's URL.
                        normalHolder.mStandardGSYVideoPlayer.startButton.performClick();
                    }
                }else if (forms.equals("F003")) {
                    normalHolder.flMedia.setVisibility(View.VISIBLE);
                    normalHolder.rlVideo.setVisibility(View.GONE);
                    normalHolder.tvContent.setVisibility(View.GONE);
                    // getImage() must not be null. Exactly one image uses the single-picture view
                    // through loadOnePic. Two or more, for example four paths, go to the 3-column
                    // grid and fill two rows. An empty list leaves both views as they were.
                    if (!beanDynamicList.getImage().isEmpty()) {
                        if (beanDynamicList.getImage().size() == 1) {
                            normalHolder.rlOnePic.setVisibility(View.VISIBLE);
                            normalHolder.rvPic.setVisibility(View.GONE);
                            normalHolder.loadOnePic(beanDynamicList.getImage().get(0).getPath(), normalHolder.itemView.getContext().getDrawable(R.drawable.icon_placeholder_dynamic2));
                        }else {
                            normalHolder.rlOnePic.setVisibility(View.GONE);
                            normalHolder.rvPic.setVisibility(View.VISIBLE);
                            picAdapter.clearOldToAddNew(beanDynamicList.getImage());
                        }
                    }
                }else if (forms.equals("F004")) {
                    normalHolder.flMedia.setVisibility(View.VISIBLE);
                    normalHolder.rlVideo.setVisibility(View.VISIBLE);
                    normalHolder.rlOnePic.setVisibility(View.GONE);
                    normalHolder.rvPic.setVisibility(View.GONE);
                    normalHolder.tvContent.setVisibility(View.VISIBLE);
                    if (beanDynamicList.getVideo() != null && beanDynamicList.getVideo().get(0) != null && beanDynamicList.getVideo().get(0).getPath() != null) {
                        normalHolder.mStandardGSYVideoPlayer.setUp(beanDynamicList.getVideo().get(0).getPath(), "", 0);
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(normalHolder.mStandardGSYVideoPlayer.posterImageView)
                                .load(CommonUtils.appendVideoFrameParam(beanDynamicList.getVideo().get(0).getPath()))
                                .placeholder(R.drawable.icon_place_holder))
                                .placeholder(normalHolder.itemView.getContext().getDrawable(R.drawable.icon_placeholder_dynamic))).centerCrop())
                                .into(normalHolder.mStandardGSYVideoPlayer.posterImageView);
                        normalHolder.mStandardGSYVideoPlayer.changeUiToNormal();
                        // For F004 the post text is also given to the player as its title.
                        normalHolder.mStandardGSYVideoPlayer.setTitle(beanDynamicList.getContent());
                        normalHolder.mStandardGSYVideoPlayer.setScreen(beanDynamicList.getVideo().get(0).getWidth() > beanDynamicList.getVideo().get(0).getHeight());
                        normalHolder.mStandardGSYVideoPlayer.startButton.performClick();
                    }
                        // Set outside the video guard, so the F004 text still appears when the
                        // first video has no path.
                        normalHolder.tvContent.setText(beanDynamicList.getContent());
                }else if (forms.equals("F005")) {
                    normalHolder.flMedia.setVisibility(View.VISIBLE);
                    normalHolder.rlVideo.setVisibility(View.GONE);
                    normalHolder.tvContent.setVisibility(View.VISIBLE);
                    normalHolder.tvContent.setText(beanDynamicList.getContent());
                    if (!beanDynamicList.getImage().isEmpty()) {
                        if (beanDynamicList.getImage().size() == 1) {
                            normalHolder.rlOnePic.setVisibility(View.VISIBLE);
                            normalHolder.rvPic.setVisibility(View.GONE);
                            normalHolder.loadOnePic(beanDynamicList.getImage().get(0).getPath(), normalHolder.itemView.getContext().getDrawable(R.drawable.icon_placeholder_dynamic2));
                        }else {
                            normalHolder.rlOnePic.setVisibility(View.GONE);
                            normalHolder.rvPic.setVisibility(View.VISIBLE);
                            picAdapter.clearOldToAddNew(beanDynamicList.getImage());
                        }
                    }
                }
                // The post's owner sees a visibility label instead of a follow button.
                // getUser_id() must be non-null for this comparison.
                if (beanDynamicList.getUser_id().equals(UserSessionManager.getInstance().getUserId())) {
                    normalHolder.tvFollowSatatus.setVisibility(View.GONE);
                    normalHolder.tvDynamicPermission.setVisibility(View.VISIBLE);
                    // show_status values 1 to 4 each choose a label text and a matching left
                    // drawable. Any other value keeps the label's previous text and icon.
                    if (beanDynamicList.getShow_status() == 1) {
                        normalHolder.tvDynamicPermission.setText("公开");
                        normalHolder.tvDynamicPermission.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_dynamic_permission_public), null, null, null);
                    }else if (beanDynamicList.getShow_status() == 2) {
                        normalHolder.tvDynamicPermission.setText("粉丝可见");
                        normalHolder.tvDynamicPermission.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_dynamic_permission_fans), null, null, null);
                    }else if (beanDynamicList.getShow_status() == 3) {
                        normalHolder.tvDynamicPermission.setText("好友可见");
                        normalHolder.tvDynamicPermission.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_dynamic_permission_friends), null, null, null);
                    }else if (beanDynamicList.getShow_status() == 4) {
                        normalHolder.tvDynamicPermission.setText("私密");
                        normalHolder.tvDynamicPermission.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_dynamic_permission_private), null, null, null);
                    }

                }else {
                    // Other viewers get the follow button, primed with the current follow state
                    // and the author's user id.
                    normalHolder.tvFollowSatatus.setVisibility(View.VISIBLE);
                    normalHolder.tvDynamicPermission.setVisibility(View.GONE);
                    normalHolder.tvFollowSatatus.updateFollowState(beanDynamicList.getIs_follow());
                    normalHolder.tvFollowSatatus.setInfoId(beanDynamicList.getUser_id());
                }
                // The location row appears only for a non-null, non-empty address. The distance is
                // shown as the bean gives it, and tapping the row goes to
                // NearByDynamicMapClickListener.
                if (beanDynamicList.getAddress() != null && !beanDynamicList.getAddress().isEmpty()) {
                    normalHolder.tvLocation.setText(beanDynamicList.getAddress());
                    normalHolder.tvDistance.setText(beanDynamicList.getDistance());
                    normalHolder.llPoi.setVisibility(View.VISIBLE);
                    normalHolder.llPoi.setOnClickListener(new NearByDynamicMapClickListener(normalHolder,beanDynamicList));
                }else {
                    normalHolder.llPoi.setVisibility(View.GONE);
                }

                // is_like equal to 1 selects both the count text and the icon. Any other value
                // unselects them, which also resets a recycled row that was liked.
                normalHolder.tvPraiseNum.setText(String.valueOf(beanDynamicList.getLike_count()));
                normalHolder.tvPraiseNum.setSelected(beanDynamicList.getIs_like() == 1);
                normalHolder.ivPraiseNum.setSelected(beanDynamicList.getIs_like() == 1);
                normalHolder.tvCommentNum.setText(String.valueOf(beanDynamicList.getComment_count()));
                normalHolder.tvSeeNum.setText(beanDynamicList.getShow_count());
                normalHolder.tvShareNum.setText(beanDynamicList.getShare_count());
                // There are two share entry points. The count text goes through shareDynamic,
                // which checks login first; the icon uses DynamicShareClickListener.
                normalHolder.tvShareNum.setOnClickListener(clickView -> normalHolder.shareDynamic(beanDynamicList, clickView));
                normalHolder.ivShareNum.setOnClickListener(new DynamicShareClickListener(normalHolder, beanDynamicList));
                normalHolder.tvPraiseNum.setOnClickListener(new DynamicCommentLoginClickListener(normalHolder, beanDynamicList));
                // Listeners are reassigned on every bind, so each one holds the bean of the post
                // currently shown rather than one from an earlier bind.
                normalHolder.rl_praise_num.setOnClickListener(new DynamicCommentActionClickListener(normalHolder, beanDynamicList));
                normalHolder.rlVideo.setOnClickListener(new DynamicVideoPlayClickListener(normalHolder, beanDynamicList));
                normalHolder.ivAvatar.setOnClickListener(new DynamicCommentPersonalClickListener(normalHolder, beanDynamicList));
                normalHolder.tvCommentNum.setOnClickListener(new DynamicCommentPublishClickListener(normalHolder));
        }else if (holder instanceof EmptyHolder){

        }else if (holder instanceof NumHolder){
            NumHolder numHolder = (NumHolder) holder;
            BeanDynamicDetailCommentNum beanDynamicDetailCommentNum = (BeanDynamicDetailCommentNum) mItems.get(position);
            // The header is a fixed label followed by two spaces and the count in parentheses. For
            // example, getNum() of 12 gives "全部评论  (12)".
            numHolder.tvNum.setText(new StringBuilder().append("全部评论  (").append(beanDynamicDetailCommentNum.getNum()).append(")").toString());
        }else {
            // Fallback for the 10002 view type. getUser() must be non-null, because both the
            // avatar and the display name are read from it.
            CommentHolder commentHolder = (CommentHolder) holder;
            final BeanDynamicDetailComment beanDynamicList = (BeanDynamicDetailComment) mItems.get(position);
            CommonUtils.loadCircleImage(mContext,beanDynamicList.getUser().getAvatar(),commentHolder.ivAvatar);
            commentHolder.ivAvatar.setOnClickListener(new DynamicCommentUserClickListener(commentHolder, beanDynamicList));
            commentHolder.tvName.setText(beanDynamicList.getUser().getDisplay_name());
            // An empty content string clears the text view.
            if(!beanDynamicList.getContent().isEmpty()){
                commentHolder.tvContent.setText(beanDynamicList.getContent());
            }else {
                commentHolder.tvContent.setText("");
            }

            // INVISIBLE rather than GONE keeps the space the author tag takes in the layout.
            // getUser_id() must be non-null for equals.
            if (beanDynamicList.getUser_id().equals(authorId)) {
                commentHolder.tvAuthor.setVisibility(View.VISIBLE);
            }else {
                commentHolder.tvAuthor.setVisibility(View.INVISIBLE);
            }

            // Replies are shown only when the list is non-null and non-empty. A new reply adapter
            // and a vertical LinearLayoutManager replace whatever the recycled holder had. The
            // adapter receives the comment id as summary and authorId as label before the list is
            // filled.
            if(beanDynamicList.getDynamic_comment_reply() != null && !beanDynamicList.getDynamic_comment_reply().isEmpty()){
                commentHolder.rv.setVisibility(View.VISIBLE);
                commentHolder.replyAdapter = new AdapterDynamicDetailCommentReply(mContext);
                commentHolder.replyAdapter.summary = beanDynamicList.getId();
                commentHolder.replyAdapter.label = authorId;
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                commentHolder.rv.setLayoutManager(layoutManager);
                commentHolder.rv.setAdapter(commentHolder.replyAdapter);
                commentHolder.replyAdapter.clearOldToAddNew(beanDynamicList.getDynamic_comment_reply());
                // The more-replies link depends on the total reply count, not on how many replies
                // the list carries. A count of 5 shows the link with "5" inserted into the string
                // resource and parsed as HTML; a count of 2 or less hides it.
                if(beanDynamicList.getDynamic_comment_reply_count()>2){
                    commentHolder.tvMoreReply.setVisibility(View.VISIBLE);
                    commentHolder.tvMoreReply.setText(Html.fromHtml(mContext.getResources().getString(R.string.str_dynamic_detail_comment_reply_num, new StringBuilder().append("").append(beanDynamicList.getDynamic_comment_reply_count()).toString())));
                }else{
                    commentHolder.tvMoreReply.setVisibility(View.GONE);
                }
            }else{
                // With no replies, both the nested list and the link are hidden, clearing whatever
                // a recycled holder showed.
                commentHolder.rv.setVisibility(View.GONE);
                commentHolder.tvMoreReply.setVisibility(View.GONE);
            }
            // Attached whether or not the link is visible. The long-click listener also captures
            // the position this row was bound at.
            commentHolder.tvMoreReply.setOnClickListener(new CommentMoreReplyClickListener(commentHolder, beanDynamicList));
            commentHolder.tvContent.setOnLongClickListener(new DynamicCommentLongClickListener(commentHolder, beanDynamicList, position));

            // A null or empty creation time shows the fixed text "刚刚" instead.
            if(beanDynamicList.getCreated_at() != null && !beanDynamicList.getCreated_at().isEmpty()){
                commentHolder.tvTime.setText(beanDynamicList.getCreated_at());
            }else {
                commentHolder.tvTime.setText("刚刚");
            }
            // As for the post, is_like equal to 1 marks the count selected; the count is formatted
            // from the number.
            commentHolder.tvPraiseNum.setText(String.valueOf(beanDynamicList.getLike_count()));
            commentHolder.tvPraiseNum.setSelected(beanDynamicList.getIs_like() == 1);
            commentHolder.tvPraiseNum.setOnClickListener(new CommentCallbackClickListener(commentHolder, beanDynamicList));
            commentHolder.ivReply.setOnClickListener(new CommentReplyClickListener(commentHolder, beanDynamicList));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inverse of getItemViewType: 10000 inflates the post layout, 10003 the empty placeholder
        // and 10004 the count header. Any other type, 10002 included, gets the comment row.
        // attachToRoot is false because RecyclerView attaches each row itself.
        if (viewType == 10000) {
            return new NormalHolder(mInflater.inflate(R.layout.item_dynamic_detail_title, parent, false));
        }else if (viewType == 10003) {
            return new EmptyHolder(mInflater.inflate(R.layout.item_dynamic_detail_comment_empty, parent, false));
        } else if (viewType == 10004) {
            return new NumHolder(mInflater.inflate(R.layout.item_dynamic_detail_comment_num, parent, false));
        } else {
            return new CommentHolder(mInflater.inflate(R.layout.item_dynamic_comment, parent, false));
        }
    }

    /**
     * Callbacks for comment actions: like and click by comment id, publishing, replying with a
     * display name and id, and long press with the comment and its list position.
     */
    public interface CommentListener {
        void onLike(String id);

        void onCommentClick(String id);

        void onPublish();

        void onReply(String name, String id);

        void onCommentLongClick(BeanDynamicDetailComment item, int position);
    }

    /**
     * Holder for one comment row. Its view fields are filled by CommentHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    public class CommentHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that receives only the holder, such as the click listeners built in
         * onBindViewHolder, reach the enclosing adapter.
         */
        public final AdapterDynamicComment adapter = AdapterDynamicComment.this;
        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.rv)
        public RecyclerView rv;
        @BindView(R.id.tv_praise_num)
        public TextView tvPraiseNum;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.rl_root)
        public View rlRoot;
        @BindView(R.id.iv_reply)
        public ImageView ivReply;
        @BindView(R.id.tv_more_reply)
        public TextView tvMoreReply;
        @BindView(R.id.tv_author)
        public TextView tvAuthor;
        /**
         * Replaced on every bind of a comment that has replies, and left at its previous value
         * when the comment has none.
         */
        public AdapterDynamicDetailCommentReply replyAdapter;

        public CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Placeholder row with no bound fields; onBindViewHolder sets nothing on it.
     */
    public class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the comment-count header; tvNum is bound by NumHolder_ViewBinding.
     */
    public class NumHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        public TextView tvNum;

        public NumHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the post shown above the comments. Beyond the bound views, it keeps the grid
     * decoration and loads single pictures.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only this holder, such as the post click listeners, access to the
         * enclosing adapter.
         */
        public final AdapterDynamicComment adapter = AdapterDynamicComment.this;
        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.rl_gender)
        public View rlGender;
        @BindView(R.id.iv_gender)
        public ImageView ivGender;
        @BindView(R.id.tv_age)
        public TextView tvAge;

        @BindView(R.id.rl_video)
        public View rlVideo;
        @BindView(R.id.video_item_player)
        public JCVideoPlayerStandardCustom mStandardGSYVideoPlayer;

        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.tv_location)
        public TextView tvLocation;

        @BindView(R.id.tv_praise_num)
        public TextView tvPraiseNum;
        @BindView(R.id.iv_praise_num)
        public ImageView ivPraiseNum;
        @BindView(R.id.tv_comment_num)
        public TextView tvCommentNum;
        @BindView(R.id.iv_comment_num)
        public ImageView ivCommentNum ;

        @BindView(R.id.rl_one_pic)
        public View rlOnePic;
        @BindView(R.id.iv_one_pic)
        public ImageView ivOnePic;
        @BindView(R.id.tv_long_pic_hint)
        public TextView tvLongPicHint;

        @BindView(R.id.rv_pic)
        public RecyclerView rvPic;
        @BindView(R.id.ll_poi)
        public View llPoi;
        @BindView(R.id.tv_time)
        public TextView tvTime;

        @BindView(R.id.fl_media)
        public View flMedia;
        @BindView(R.id.tv_follow_status)
        public FollowFansTextView_searchv3 tvFollowSatatus;
        @BindView(R.id.tv_see_num)
        public TextView tvSeeNum;
        @BindView(R.id.tv_share_num)
        public TextView tvShareNum;
        @BindView(R.id.iv_share_num)
        public ImageView ivShareNum;
        @BindView(R.id.tv_dynamic_permission)
        public TextView tvDynamicPermission;

        @BindView(R.id.iv_auth)
        public ImageView ivAuth;

        @BindView(R.id.rl_praise_num)
        public RelativeLayout rl_praise_num;

        /**
         * Null until the first bind adds it to rvPic, then kept so later binds know it is already
         * attached.
         */
        public GridSpacingDecoration picDecoration;

        /**
         * ButterKnife.bind must come first, because it assigns mStandardGSYVideoPlayer. The player
         * is then sized to the full screen width at 16:9. For example, a 1080-pixel-wide screen
         * gives 1080 * 9 / 16 = 607 pixels of height after integer division.
         */
        public NormalHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            ViewGroup.LayoutParams params = mStandardGSYVideoPlayer.getLayoutParams();
            int width = ScreenUtil.getScreenWidth(mStandardGSYVideoPlayer.getContext());
            params.width = width;
            params.height = width * 9 / 16;
            mStandardGSYVideoPlayer.setLayoutParams(params);
        }

        /**
         * A logged-out user is sent to the login screen and nothing is shared. Otherwise the share
         * popup opens with the type "dynamic" and the post's id.
         */
        public void shareDynamic(BeanDynamicList itemToClear, View clickView) {
            if (!App.instance.isLoggedIn()) {
                LoginActivityV3.start(mContext);
                return;
            }
            CommonUtils.showSharePopup(tvShareNum.getContext(),"dynamic",itemToClear.getId());
        }

        // Loads a single picture and shows a hint when the bitmap is very tall
        public final void loadOnePic(String url, Drawable placeIcon) {
            // Center-crop runs before the 8 dp rounded corners, so the corners are cut from the
            // already cropped bitmap.
            RequestOptions options = new RequestOptions().transform(new Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(CommonUtils.dpToPx(8.0F))});
            // asBitmap makes the listener receive a Bitmap whose pixel height can be measured.
            RequestBuilder request = com.bumptech.glide.Glide.with(mContext).asBitmap();
            request.load(url);
            // The listener and the target are attached to optionRequest, the builder that carries
            // the placeholder and the crop-and-round options.
            RequestBuilder optionRequest = ((RequestBuilder) request.placeholder(placeIcon)).apply(options);
            optionRequest.listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // Logs the failure message. Returning true tells Glide the failure is handled,
                    // so the target's own failure handling is skipped.
                    Log.d("onLoadFailed", new StringBuilder().append("").append(e.getMessage()).toString());
                    return true;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                    // Runs before Glide sets the bitmap; returning false lets it still be
                    // delivered to ivOnePic. A height above 2778 pixels, as in 1080x3000, shows
                    // the long-picture hint. 1080x1920 hides it with INVISIBLE, which keeps its
                    // space.
                    int w = resource.getWidth();
                    int h = resource.getHeight();
                    if (h > 2778) {
                        NormalHolder.this.tvLongPicHint.setVisibility(View.VISIBLE);
                    } else {
                        NormalHolder.this.tvLongPicHint.setVisibility(View.INVISIBLE);
                    }
                    return false;
                }
            });
            optionRequest.into(ivOnePic);
            // Tapping the picture opens DynamicPictureActivity with a one-entry list holding this
            // url and a start index of 0.
            ivOnePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(url);
                    DynamicPictureActivity.start(mContext, list,0,false,false,-1,false);
                }
            });
        }
    }
}
