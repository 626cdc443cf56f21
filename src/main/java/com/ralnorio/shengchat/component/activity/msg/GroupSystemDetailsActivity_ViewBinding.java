/*
 * Binds the views of GroupSystemDetailsActivity's layout to the activity's public fields by id,
 * and clears them again. The constructor looks up each id in the given source view and assigns the
 * result to the matching field. unbind drops the reference to the activity, nulls the view fields
 * listed there, and may run only once.
 */
package com.ralnorio.shengchat.component.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class GroupSystemDetailsActivity_ViewBinding implements Unbinder {
    public GroupSystemDetailsActivity target;

    public GroupSystemDetailsActivity_ViewBinding(GroupSystemDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view is not of
        // the given class; the quoted field text names the field in that error.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
        target.mRlBaseTittle = Utils.findRequiredViewAsType(source, R.id.rl_base_tittle, "field 'mRlBaseTittle'", RelativeLayout.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
        target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
        target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    }

    @Override
    public void unbind() {
        GroupSystemDetailsActivity target = this.target;
        // A second unbind finds target already null and throws, because the first call clears it
        // before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitleTitle = null;
        target.mIvIcon = null;
        target.mTvNickName = null;
        target.mTvInfo = null;
        target.mTvMsg = null;
        target.mTvLeft = null;
        target.mTvRight = null;
        target.mTvResult = null;
    }
}
