/*
 * Connects GroupPublicTypeJoinActivity's six view fields, including the message list and the
 * refresh layout, to the views with matching ids. unbind sets them back to null.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupPublicTypeJoinActivity_ViewBinding implements Unbinder {
    public GroupPublicTypeJoinActivity target;

    public GroupPublicTypeJoinActivity_ViewBinding(GroupPublicTypeJoinActivity target, View source) {
        this.target = target;

        // The lookup throws when the id is missing or the view is of another class, naming the
        // field in its message.
        target.mTvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'mTvJoin'", TextView.class);
        target.mIvBackNomal = Utils.findRequiredViewAsType(source, R.id.iv_back_nomal, "field 'mIvBackNomal'", ImageView.class);
        target.mTvTitleNomal = Utils.findRequiredViewAsType(source, R.id.tv_title_nomal, "field 'mTvTitleNomal'", TextView.class);
        target.mIvTitleRightNomal = Utils.findRequiredViewAsType(source, R.id.iv_title_right_nomal, "field 'mIvTitleRightNomal'", ImageView.class);
        target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'mMessageLayout'", RecyclerView.class);
        target.mSmartLayoutContent = Utils.findRequiredViewAsType(source, R.id.smartLayout_content, "field 'mSmartLayoutContent'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GroupPublicTypeJoinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind fails fast with
        // IllegalStateException.
        this.target = null;

        target.mTvJoin = null;
        target.mIvBackNomal = null;
        target.mTvTitleNomal = null;
        target.mIvTitleRightNomal = null;
        target.mMessageLayout = null;
        target.mSmartLayoutContent = null;
    }
}
