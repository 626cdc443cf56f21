/*
 * Binds GroupSelectFriendActivity's view fields to views found by id under the given root, and
 * clears them again on unbind. The constructor looks up each view and casts it to its field type;
 * unbind nulls the same fields and the stored target, and a second unbind call throws.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.chat.ContactRecyclerView;

import butterknife.internal.Utils;

public class GroupSelectFriendActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
     */
    public GroupSelectFriendActivity target;

    public GroupSelectFriendActivity_ViewBinding(GroupSelectFriendActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes the constructor
        // throw instead of leaving the field null.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitle'", TextView.class);
        target.mRlvSelecedItems = Utils.findRequiredViewAsType(source, R.id.rlv_seleced_items, "field 'mRlvSelecedItems'", RecyclerView.class);
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mEtKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'mEtKeyword'", EditText.class);
        target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
        target.mLlSelectContent = Utils.findRequiredViewAsType(source, R.id.ll_select_content, "field 'mLlSelectContent'", LinearLayout.class);
        target.mRlvUser = Utils.findRequiredViewAsType(source, R.id.rlv_user, "field 'mRlvUser'", ContactRecyclerView.class);
        // Looked up without a type, so the field receives the plain View.
        target.mViewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'mViewDevider'");
    }

    @Override
    public void unbind() {
        GroupSelectFriendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call fails at the check above.
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mRlvSelecedItems = null;
        target.mIvSearch = null;
        target.mEtKeyword = null;
        target.mTvFinish = null;
        target.mLlSelectContent = null;
        target.mRlvUser = null;
        target.mViewDevider = null;
    }
}
