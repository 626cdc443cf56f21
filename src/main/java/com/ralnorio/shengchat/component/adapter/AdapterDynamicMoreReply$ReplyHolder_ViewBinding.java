/*
 * Wires the six view fields of a reply row's holder to views found by id in its layout, and clears
 * them again on unbind. The holder's ButterKnife.bind call reaches this constructor by looking up
 * this class name, so the two must stay paired.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterDynamicMoreReply$ReplyHolder_ViewBinding implements Unbinder {
    public AdapterDynamicMoreReply.ReplyHolder target;

    public AdapterDynamicMoreReply$ReplyHolder_ViewBinding(AdapterDynamicMoreReply.ReplyHolder target, View view) {
        this.target = target;
        // A missing id, or a view of another type, throws with the quoted field name in the
        // message.
        target.ivAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivReply = Utils.findRequiredViewAsType(view, R.id.iv_reply, "field 'ivReply'", ImageView.class);
        target.tvPraiseNum = Utils.findRequiredViewAsType(view, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    }


    @Override
    public void unbind() {

        AdapterDynamicMoreReply.ReplyHolder target = this.target;
        // A null target means unbind already ran, so a second call is rejected rather than
        // ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivAvatar = null;
            target.tvName = null;
            target.tvContent = null;
            target.tvTime = null;
            target.ivReply = null;
            target.tvPraiseNum = null;
        }
    }
}
