/*
 * Connects a comment row's views to the fields of AdapterDynamicComment.CommentHolder and later
 * releases them. The CommentHolder constructor calls ButterKnife.bind, which runs the constructor
 * here. That constructor looks up each view by resource id in the inflated row and stores it
 * directly in the matching public holder field. unbind clears those fields again. The target
 * reference works as a one-shot flag: it is set on construction and nulled on the first unbind, so
 * unbind must follow construction and can succeed only once.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterDynamicComment$CommentHolder_ViewBinding implements Unbinder {
    public AdapterDynamicComment.CommentHolder target;

    /**
     * Every lookup is required. If the row lacks one of these ids, or the view has a different
     * class than asked for, ButterKnife throws at bind time, with the quoted field description in
     * the message. Only rlRoot is fetched as a plain View, so any widget type is accepted there.
     */
    public AdapterDynamicComment$CommentHolder_ViewBinding(AdapterDynamicComment.CommentHolder target, View source) {
        this.target = target;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'",
                ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
                TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'",
                TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'",
                RecyclerView.class);
        target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'",
                TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
                TextView.class);
        target.rlRoot = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
        target.ivReply = Utils.findRequiredViewAsType(source, R.id.iv_reply, "field 'ivReply'",
                ImageView.class);
        target.tvMoreReply = Utils.findRequiredViewAsType(source, R.id.tv_more_reply, "field 'tvMoreReply'",
                TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'",
                TextView.class);
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws IllegalStateException. Clearing
        // target before the fields marks the binding as spent, and afterwards the holder's view
        // fields read null.
        AdapterDynamicComment.CommentHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvContent = null;
        target.rv = null;
        target.tvPraiseNum = null;
        target.tvTime = null;
        target.rlRoot = null;
        target.ivReply = null;
        target.tvMoreReply = null;
        target.tvAuthor = null;
    }
}
