/*
 * Connects a comment row's holder to the views in its layout and later disconnects them.
 * ButterKnife.bind, called in the holder's constructor, finds this class by the holder's binary
 * name plus "_ViewBinding" and calls this two-argument constructor. That constructor fills every
 * annotated field, and unbind clears them once.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterDynamicMoreReply$CommentHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind, which uses it as its
     * already-cleared flag.
     */
    public AdapterDynamicMoreReply.CommentHolder target;

    public AdapterDynamicMoreReply$CommentHolder_ViewBinding(AdapterDynamicMoreReply.CommentHolder target,
                                                             View view) {
        this.target = target;
        // Each lookup throws if the id is missing from the layout or the view found is not the
        // requested type, and the message carries the quoted field name. Layout ids and field
        // types must therefore stay in step.
        target.ivAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvPraiseNum = Utils.findRequiredViewAsType(view, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Fetched as a plain View to match the field's declared type, so only the id's presence is
        // checked.
        target.rlRoot = Utils.findRequiredView(view, R.id.rl_root, "field 'rlRoot'");
        target.ivReply = Utils.findRequiredViewAsType(view, R.id.iv_reply, "field 'ivReply'", ImageView.class);
        target.tvMoreReply = Utils.findRequiredViewAsType(view, R.id.tv_more_reply, "field 'tvMoreReply'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterDynamicMoreReply.CommentHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is dropped before the fields are cleared, so a repeat call hits the
            // exception above.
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
}
