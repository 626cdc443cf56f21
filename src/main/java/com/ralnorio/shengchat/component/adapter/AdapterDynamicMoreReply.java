/*
 * Shows a mixed list of detail comments and their replies in a RecyclerView. getItemViewType maps
 * each item's class to a view type code, and onCreateViewHolder inflates the layout for that code.
 * onBindViewHolder then casts the holder and item back to fill in the avatar, text, time and
 * praise state. Each tap and long press goes to a listener object built from the holder and item.
 * Any item that is not a BeanDynamicDetailComment is cast to BeanDynamicDetailReply, so an item of
 * another type throws.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailReply;
import com.sdk.work.adapter.BaseRvAdapter;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.adapter.click.CommentLongClickListener;
import app.adapter.click.CommentUserClickListener;
import app.adapter.click.MoreReplyCommentClickListener;
import app.adapter.click.ReplyCallbackClickListener;
import app.adapter.click.MoreReplyLongClickListener;
import app.adapter.click.MoreReplyPopClickListener;
import app.adapter.click.MoreReplyPraiseClickListener;
import app.adapter.click.MoreReplyUserClickListener;
import app.common.util.CommonUtils;

public class AdapterDynamicMoreReply extends BaseRvAdapter<Object> {
    public String replyDraft = "";
    public ReplyActionListener listener;


    public AdapterDynamicMoreReply(Context context) {
        super(context);
    }


    @Override
    public int getItemViewType(int position) {
        // Every item that is not a BeanDynamicDetailComment gets 10004. These two codes must match
        // the check in onCreateViewHolder.
        if (mItems.get(position) instanceof BeanDynamicDetailComment) {
            return 10002;
        }
        return 10004;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, chosen from the view type, decides the branch. The item cast below
        // relies on getItemViewType having read the same position.
        if (holder instanceof ReplyHolder) {
            final ReplyHolder h = (ReplyHolder) holder;
            final BeanDynamicDetailReply item = (BeanDynamicDetailReply) mItems.get(position);
            // The avatar is forced to 43dp square on every bind, converted to pixels by
            // ScreenUtil.dip2px. The cast requires the avatar's parent in the reply layout to be a
            // RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) h.ivAvatar.getLayoutParams();
            params.height = ScreenUtil.dip2px(43f);
            params.width = ScreenUtil.dip2px(43f);
            h.ivAvatar.setLayoutParams(params);
            CommonUtils.loadCircleImage(mContext, item.getUser().getAvatar(), h.ivAvatar);
            h.ivAvatar.setOnClickListener(new MoreReplyUserClickListener(h, item));
            h.tvName.setText(item.getUser().getDisplay_name());
            // A non-empty comment id selects the "@name:text" form, built from a string resource
            // and parsed as HTML; getComment_id() must not be null here. For example, a name A<b>
            // is encoded to A&lt;b&gt;, so it shows as literal text and not as markup.
            if (!item.getComment_id().isEmpty()) {
                // user text is escaped before it goes into the HTML template
                h.tvContent.setText(Html.fromHtml(mContext.getResources().getString(R.string.str_dynamic_detail_comment_reply, "@" + TextUtils.htmlEncode(item.getReply_user().getDisplay_name()), ":" + TextUtils.htmlEncode(item.getContent()))));
            } else {
                // Without a comment id, the content is shown as plain text with no mention prefix.
                h.tvContent.setText(item.getContent());
            }
            h.tvTime.setText(item.getCreated_at());
            h.tvPraiseNum.setText(String.valueOf(item.getLike_count()));
            // Selected only when getIs_like() is exactly 1; any other value, such as 0, shows the
            // unliked state.
            h.tvPraiseNum.setSelected(item.getIs_like() == 1);
            h.tvPraiseNum.setOnClickListener(new MoreReplyPraiseClickListener(h, item));
            h.ivReply.setOnClickListener(new MoreReplyPopClickListener(h, item));

            // The position is captured at bind time, so the long-press listener keeps that value
            // until the row is bound again.
            h.tvContent.setOnLongClickListener(new MoreReplyLongClickListener(h, item, position));
        } else {
            final CommentHolder h = (CommentHolder) holder;
            final BeanDynamicDetailComment item = (BeanDynamicDetailComment) mItems.get(position);
            CommonUtils.loadCircleImage(mContext, item.getUser().getAvatar(), h.ivAvatar);
            h.ivAvatar.setOnClickListener(new CommentUserClickListener(h, item));
            h.tvName.setText(item.getUser().getDisplay_name());
            h.tvContent.setText(item.getContent());
            // Comment rows reuse the comment layout, but this adapter always hides its nested list
            // and its more-replies text.
            h.rv.setVisibility(View.GONE);
            h.tvMoreReply.setVisibility(View.GONE);

            h.tvContent.setOnLongClickListener(new CommentLongClickListener(h, item, position));
            // A null or empty creation time falls back to the fixed label literal below.
            if (item.getCreated_at() != null && !item.getCreated_at().isEmpty())
                h.tvTime.setText(item.getCreated_at());
            else h.tvTime.setText("刚刚");
            h.tvPraiseNum.setText(String.valueOf(item.getLike_count()));
            h.tvPraiseNum.setSelected(item.getIs_like() == 1);
            // Praise and reply taps on comment rows use different listener classes from the reply
            // rows, each built from this holder and item.
            h.tvPraiseNum.setOnClickListener(new MoreReplyCommentClickListener(h, item));
            h.ivReply.setOnClickListener(new ReplyCallbackClickListener(h, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 10004 yields a reply row; every other code, including 10002, inflates the comment
        // layout.
        if (viewType == 10004) {
            return new ReplyHolder(mInflater.inflate(R.layout.item_dynamic_detail_more_reply_reply, parent, false));
        }
        return new CommentHolder(mInflater.inflate(R.layout.item_dynamic_detail_more_reply_comment, parent, false));
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the matching
     * _ViewBinding class. They stay non-null from construction until that binding's unbind.
     */
    public class ReplyHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that receives only this holder reach the enclosing adapter instance.
         */
        public final AdapterDynamicMoreReply adapter = AdapterDynamicMoreReply.this;
        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_praise_num)
        public TextView tvPraiseNum;
        @BindView(R.id.iv_reply)
        public ImageView ivReply;

        public ReplyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CommentHolder extends RecyclerView.ViewHolder {
        public final AdapterDynamicMoreReply adapter = AdapterDynamicMoreReply.this;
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

        public CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * onReplyTo carries a target id and a display name, onCommentAction a comment with its list
     * position, and onUserClick a user id.
     */
    public interface ReplyActionListener {
        void onReplyTo(String toId, String name);

        void onCommentAction(BeanDynamicDetailComment comment, int position);

        void onUserClick(String userId);
    }


}
