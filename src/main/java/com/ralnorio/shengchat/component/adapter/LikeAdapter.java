/*
 * Shows the notification list for likes, comments and replies on the user's posts.
 * onBindViewHolder turns each BeanLikeList.ListBean into display values: avatar, name, an action
 * label chosen from the item type, a thumbnail or text preview of the post, comment text, time and
 * an extra-likes count. It hands them to CardHold.bindData, which fills the row and installs
 * avatar and long-press handlers. Long-pressing a row opens a popup whose delete action is
 * forwarded to the DeleteListener the caller assigns to the listener field. hasMore controls the
 * footer on the last row.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.component.activity.msg.LikeListActivity;
import com.ralnorio.shengchat.component.activity.user.UserInfoPageActivity;
import com.ralnorio.shengchat.component.widget.image.HeadIconImageView;
import com.ralnorio.shengchat.component.widget.popup.OperationConversationPop;
import com.ralnorio.shengchat.network.modle.bean.msg.BeanLikeList;
import com.sdk.work.utils.BaseViewUtils;
import com.sdk.work.utils.GlideUtils;

import app.common.util.CommonUtils;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import java.util.List;

/**
 * like list                     1 喜欢了你的动态   likeDynamic
 * 2 喜欢了你的动态评论    likeDynamicComment
 * 3 评论了你的动态        dynamicComment
 * 4 回复了你的评论        dynamicReply
 */
public class LikeAdapter extends RecyclerView.Adapter {

    /**
     * Read when binding the last row to show or hide the no-more footer.
     */
    public boolean hasMore = true;
    public Context context;
    public List<BeanLikeList.ListBean> items;
    /**
     * May be null; the popup's delete choice is then not forwarded anywhere.
     */
    public DeleteListener listener;

    public LikeAdapter(Context context, List<BeanLikeList.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardHold cardHold = (CardHold) holder;
        BeanLikeList.ListBean beanLikeList = items.get(position);

        // Starts at 0, and only like-style types set it to the small like icon; the value is
        // applied to the description view after bindData.
        final int[] iconId = {0};

        String icon = "";
        String name = "";

        // showMsg and msg start empty so bindData hides the preview views when the post has no
        // usable media or text.
        String showMsg = "";
        boolean showVideoIcon = false;
        String msg = "";

        // A null item skips binding altogether.
        if (beanLikeList != null) {

            if (beanLikeList.getUser() != null) {
                icon = beanLikeList.getUser().getAvatar() != null ? beanLikeList.getUser().getAvatar() : "";
                name = beanLikeList.getUser().getDisplay_name() != null ? beanLikeList.getUser().getDisplay_name() : "";
            }

            if (beanLikeList.getDynamic() != null) {

                String url = "";
                //1 视频

                if (beanLikeList.getDynamic().getVideo() != null
                        && !beanLikeList.getDynamic().getVideo().isEmpty()) {
                    // For a video post the stored cover is preferred; only when it is empty is a
                    // frame URL built from the first video's path, and the play badge is requested
                    // either way.
                    url = beanLikeList.getDynamic().getDynamic_cover();
                    if (TextUtils.isEmpty(url)) {
                        BeanLikeList.VideoBean videoBean = beanLikeList.getDynamic().getVideo().get(0);
                        if (videoBean != null) {
                            url = CommonUtils.appendVideoFrameParam(videoBean.getPath());
                        }
                    }
                    showVideoIcon = true;
                } else if (beanLikeList.getDynamic().getImage() != null
                        && !beanLikeList.getDynamic().getImage().isEmpty()) {
                    // Image posts use their first image as the thumbnail.
                    BeanLikeList.ImageBean imageBean = beanLikeList.getDynamic().getImage().get(0);
                    if (imageBean != null) {
                        url = imageBean.getPath();
                    }
                } else {
                    // Text is taken only when the post has no video and no image, so this method
                    // never passes both a text preview and a media URL.
                    if (!TextUtils.isEmpty(beanLikeList.getDynamic().getContent())) {
                        msg = beanLikeList.getDynamic().getContent();
                    }
                }

                //动态详情   如果是评论
                // Set only when a dynamic is present, so rows without one keep whatever click
                // listener the recycled holder had. A post's like has no comment to point at.
                cardHold.itemView.setOnClickListener((v)-> DynamicDetailActivity.start(context,
                        beanLikeList.getDynamic().getId(),
                        beanLikeList.getComment() == null ? null : beanLikeList.getComment().getComment_id(),false));

                // showMsg stays empty when the first media entry is null, which hides the
                // thumbnail.
                showMsg = url;
            }

            String hit = "";
            //动态评论
            String comment = "";

            // The label follows the type: likeDynamic, likeDynamicComment and unknown types get
            // the like icon, while comment and reply types carry the comment or reply text and
            // switch to a deleted label when is_deleted is 1. For example, a dynamicReply whose
            // reply has is_deleted 1 shows the deleted-reply label with the reply content below.
            if (TextUtils.equals("likeDynamic", beanLikeList.getType())) {
                hit = "赞了你的动态";
                iconId[0] = R.drawable.icon_like_small;
            } else if (TextUtils.equals("dynamicComment", beanLikeList.getType())) {
                hit = "评论了你的动态";
                if (beanLikeList.getComment() != null) {
                    comment = beanLikeList.getComment().getContent();
                    if (beanLikeList.getComment().getIs_deleted() == 1) {
                        hit = "此评论已删除";
                    }
                }
            } else if (TextUtils.equals("likeDynamicComment", beanLikeList.getType())) {
                hit = "赞了你的评论";
                iconId[0] = R.drawable.icon_like_small;
            } else if (TextUtils.equals("dynamicReply", beanLikeList.getType())) {
                if (beanLikeList.getReply() != null) {
                    comment = beanLikeList.getReply().getContent();
                    if (beanLikeList.getReply().getIs_deleted() == 1) {
                        hit = "此回复已删除";
                    } else {
                        hit = "回复了你的评论";
                    }
                } else {
                    hit = "回复了你的评论";
                }
            } else {
                // Any other type, including null, is labelled as a like on a reply.
                hit = "赞了你的回复";
                iconId[0] = R.drawable.icon_like_small;
            }

            String time = beanLikeList.getCreated_at();
            // bindData shows the extra-likes link only when this count is above 0.
            int more = beanLikeList.getMore_like();

            //用户id
            String user_id=beanLikeList.getUser() != null ? beanLikeList.getUser().getId() : "";
            //通知id
            String notice_id=beanLikeList.getNotice_id();


            // Divider and footer are adjusted after bindData; the last row hides its divider and,
            // with hasMore false, shows the footer, while other rows reset both because holders
            // are reused.
            cardHold.bindData(icon, name, hit, time, more, comment, showMsg, showVideoIcon, msg,user_id,notice_id,position);
            if (position == items.size() - 1) {
                cardHold.mViewDevider.setVisibility(View.INVISIBLE);
                if (!hasMore) {
                    cardHold.mNoMoreTextView.setVisibility(View.VISIBLE);
                } else {
                    cardHold.mNoMoreTextView.setVisibility(View.GONE);
                }
            } else {
                cardHold.mViewDevider.setVisibility(View.VISIBLE);
                cardHold.mNoMoreTextView.setVisibility(View.GONE);
            }
            // Applied on every bind with the value chosen above, including 0 for comment and reply
            // types.
            BaseViewUtils.setViewDrawableLeft(cardHold.mTvLikeDes, iconId[0]);

            // The extra-likes link opens the full list for this item's time and type.
            cardHold.mTvLikeOtherInfo.setOnClickListener(v -> LikeListActivity.launch(context, beanLikeList.getTime(), beanLikeList.getType()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHold(LayoutInflater.from(context).inflate(R.layout.layout_item_like, parent, false));
    }

    /**
     * Receives the notice id and the adapter position captured when the row was bound.
     */
    public interface DeleteListener {
        void onDelete(String notice_id, int position);
    }

    public class CardHold extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public HeadIconImageView mIvIcon;
        @BindView(R.id.tv_user_name)
        public TextView mTvUserName;
        @BindView(R.id.tv_like_des)
        public TextView mTvLikeDes;
        @BindView(R.id.tv_like_other_info)
        public TextView mTvLikeOtherInfo;
        @BindView(R.id.ll_like_info)
        public LinearLayout mLlLikeInfo;
        @BindView(R.id.iv_dynamic)
        public ImageView mIvDynamic;
        @BindView(R.id.iv_video_play)
        public ImageView mIvVideoPlay;
        @BindView(R.id.tv_msg_text)
        public TextView mTvMsgText;
        @BindView(R.id.tv_like_date)
        public TextView mTvDateText;
        @BindView(R.id.tv_comment)
        public TextView mTvComment;
        @BindView(R.id.view_devider)
        public View mViewDevider;
        @BindView(R.id.tv_no_more_text)
        public View mNoMoreTextView;

        public CardHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills one row from values prepared by onBindViewHolder. Avatar and name are set only
         * when non-empty, whereas the description is always set, and the date, extra-likes link,
         * comment, text preview and thumbnail are each hidden when their value is empty or zero.
         * Text wins over the image: with text "hello" and any imgUrl, only the text view shows.
         */
        void bindData(String icon, String username, String msg, String time, int more, String comment, String imgUrl, boolean showPlay, String text, String user_id, String notice_id, int position) {

            if (!TextUtils.isEmpty(icon)) {
                mIvIcon.loadHeadUrl(icon);
            }

            if (!TextUtils.isEmpty(username)) {
                mTvUserName.setText(username);
            }

            mTvLikeDes.setText(msg);
            if (!TextUtils.isEmpty(time)) {
                mTvDateText.setText(time);
                mTvDateText.setVisibility(View.VISIBLE);
            } else {
                mTvDateText.setVisibility(View.GONE);
            }

            if (more > 0) {
                mTvLikeOtherInfo.setVisibility(View.VISIBLE);
                // The count fills the placeholder of the text_more_like_num string resource, so
                // more = 3 puts 3 into that text.
                mTvLikeOtherInfo.setText(mTvLikeOtherInfo.getContext().getString(R.string.text_more_like_num, more));
            } else {
                mTvLikeOtherInfo.setVisibility(View.GONE);
            }


            if (TextUtils.isEmpty(comment)) {
                mTvComment.setVisibility(View.GONE);
            } else {
                mTvComment.setVisibility(View.VISIBLE);
                mTvComment.setText(comment);
            }

            //图片加载方式
            if (!TextUtils.isEmpty(text)) {
                mTvMsgText.setText(text);
                mTvMsgText.setVisibility(View.VISIBLE);
                mIvDynamic.setVisibility(View.GONE);
            } else {
                mTvMsgText.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(imgUrl)) {
                    mIvDynamic.setVisibility(View.VISIBLE);
                    // The thumbnail's corners are rounded by 4dp, converted to pixels for the
                    // current screen.
                    GlideUtils.loadImageRadius(mIvDynamic, imgUrl, CommonUtils.dpToPx(4.0F));
                } else {
                    mIvDynamic.setVisibility(View.GONE);
                }
            }

            // The badge depends only on showPlay, independent of which preview is shown.
            mIvVideoPlay.setVisibility(showPlay ? View.VISIBLE : View.GONE);

            mIvIcon.setOnClickListener((View v)->{
                openUserPage(user_id,v);
            });

            // Both listeners are replaced on each bind so the avatar and long press act on the
            // notice currently shown.
            itemView.setOnLongClickListener((View v)->{
                return onItemLongPress(notice_id,position,v);
            });

        }

        //打开用户页面
        public void openUserPage(String id, View v) {
            UserInfoPageActivity.start(context, id);
        }

        /**
         * Builds an operation popup whose second button forwards the delete; it can be dismissed
         * by back press or an outside touch. Returning true tells Android the long press was
         * handled, so no click follows it.
         */
        public boolean onItemLongPress(String notice_id, int position, View v) {
            OperationConversationPop pop = new OperationConversationPop(itemView.getContext(), "", "删除");
            pop.setSecondClickListener(() -> {
                if (listener != null) {
                    listener.onDelete(notice_id, position);
                }
            });
            itemView.getContext();
            // popup settings: two flags on, position depends on the popup type
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.isDismissOnBackPressed = true;
            popupInfo.isDismissOnTouchOutside = true;
            // A CenterPopupView is shown centered, any other popup from the bottom.
            if ((Object) pop instanceof CenterPopupView) {
                popupInfo.popupType = PopupType.Center;
            } else {
                popupInfo.popupType = PopupType.Bottom;
            }
            pop.popupInfo = popupInfo;
            pop.show();
            return true;
        }

    }
}
