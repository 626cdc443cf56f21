/*
 * Shows the replies under a post's comment in a RecyclerView, one row for each
 * BeanDynamicDetailReply in mItems. onCreateViewHolder inflates the reply row, and the inner
 * ViewHolder wires its views through ButterKnife. onBindViewHolder fills the avatar, name,
 * content, time and like count, and marks the like view selected only when is_like equals 1. It
 * also attaches fresh avatar, like, reply and long-press listeners that receive the holder and the
 * reply, and the long-press listener also receives the bound position. Content uses a string
 * resource filled with "@name" and ":content" pieces when the reply has a comment_id, and plain
 * text otherwise.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailReply;
import com.sdk.work.adapter.BaseRvAdapter;

import app.adapter.click.ReplyLongClickListener;
import app.adapter.click.ReplyPopClickListener;
import app.adapter.click.ReplyPraiseClickListener;
import app.adapter.click.ReplyUserClickListener;
import app.common.util.CommonUtils;

public class AdapterDynamicDetailCommentReply extends BaseRvAdapter<BeanDynamicDetailReply> {
    public String summary, label;

    public AdapterDynamicDetailCommentReply(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // getUser must be non-null for every reply, since both the avatar and the name read
            // from it. The like count is shown through String.valueOf, so a like_count of 12 shows
            // "12".
            BeanDynamicDetailReply reply = mItems.get(position);

            // 아바타이미지 표시
            CommonUtils.loadCircleImage(mContext, reply.getUser().getAvatar(), viewHolder.ivAvatar);

            // 클릭이벤트
            viewHolder.ivAvatar.setOnClickListener(new ReplyUserClickListener(viewHolder, reply));

            // 이름 표시
            viewHolder.tvName.setText(reply.getUser().getDisplay_name());

            // 답글내용표시
            if (!reply.getComment_id().isEmpty()) {
                // htmlEncode turns characters such as < and & in the name and content into
                // entities, so Html.fromHtml shows them literally instead of reading them as tags.
                // On this path getReply_user must be non-null, and getComment_id must be non-null
                // on every path.
                viewHolder.tvContent.setText(Html.fromHtml(mContext.getResources().getString(R.string.str_dynamic_detail_comment_reply, TextUtils.htmlEncode("@" + reply.getReply_user().getDisplay_name()), TextUtils.htmlEncode(":" + reply.getContent()))));
            } else {
                // An empty comment_id shows the raw content with no @name prefix, and
                // getReply_user is not read.
                viewHolder.tvContent.setText(reply.getContent());
            }

            // 답글게시시간표시
            viewHolder.tvTime.setText(reply.getCreated_at());

            // 좋아요개수표시
            viewHolder.tvPraiseNum.setText(String.valueOf(reply.getLike_count()));

            // 내가 좋아요한 상태를 나타낸다
            viewHolder.tvPraiseNum.setSelected(reply.getIs_like() == 1);

            // 좋아요클릭이벤트
            viewHolder.tvPraiseNum.setOnClickListener(new ReplyPraiseClickListener(viewHolder, reply));

            // 답글클릭이벤트
            viewHolder.ivReply.setOnClickListener(new ReplyPopClickListener(viewHolder, reply));

            // 답글 길게누름 이벤트
            viewHolder.tvContent.setOnLongClickListener(new ReplyLongClickListener(viewHolder, reply, position));

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_dynamic_detail_comment_reply, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final AdapterDynamicDetailCommentReply adapter = AdapterDynamicDetailCommentReply.this;

        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;

        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.tv_content)
        public TextView tvContent;

        @BindView(R.id.tv_time)
        public TextView tvTime;

        @BindView(R.id.iv_reply)
        public ImageView ivReply;

        @BindView(R.id.tv_praise_num)
        public TextView tvPraiseNum;

        public ViewHolder(View view) {
            super(view);
            // Binds through AdapterDynamicDetailCommentReply$ViewHolder_ViewBinding, located by
            // this holder's binary name.
            ButterKnife.bind(this, view);
        }
    }
}
