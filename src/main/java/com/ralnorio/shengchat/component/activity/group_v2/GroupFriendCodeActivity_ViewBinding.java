/*
 * Attaches to GroupFriendCodeActivity the views and one string array it declares, then detaches
 * them. The constructor finds ten views in the given root view by id, checking each one's class,
 * and reads the code-selection string array from the root view's resources. unbind clears the ten
 * view fields and its own activity reference, so a second call throws. The string array stays set
 * on the activity.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class GroupFriendCodeActivity_ViewBinding implements Unbinder {
  public GroupFriendCodeActivity target;

  public GroupFriendCodeActivity_ViewBinding(GroupFriendCodeActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail right away, naming the quoted
    // field in the error.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
    target.mRlBaseTittle = Utils.findRequiredViewAsType(source, R.id.rl_base_tittle, "field 'mRlBaseTittle'", RelativeLayout.class);
    target.mTvCodeNum = Utils.findRequiredViewAsType(source, R.id.tv_code_num, "field 'mTvCodeNum'", TextView.class);
    target.mIvTopPick = Utils.findRequiredViewAsType(source, R.id.iv_top_pick, "field 'mIvTopPick'", ImageView.class);
    target.mRlvCode = Utils.findRequiredViewAsType(source, R.id.rlv_code, "field 'mRlvCode'", RecyclerView.class);
    target.mTvCodeHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_code_history_title, "field 'mTvCodeHistoryTitle'", TextView.class);
    target.mRlvCodeHistory = Utils.findRequiredViewAsType(source, R.id.rlv_code_history, "field 'mRlvCodeHistory'", RecyclerView.class);
    target.mLlAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'mLlAction'", LinearLayout.class);
    target.mTvCreateCode = Utils.findRequiredViewAsType(source, R.id.tv_create_code, "field 'mTvCreateCode'", TextView.class);

    // The array comes from the resources of the root view's context rather than from a view, so it
    // needs no id lookup.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mCodeNumArray = res.getStringArray(R.array.arr_group_code_select);
  }

  @Override
  public void unbind() {
    GroupFriendCodeActivity target = this.target;
    // Guards against a second unbind, which would find the reference already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitleTitle = null;
    target.mRlBaseTittle = null;
    target.mTvCodeNum = null;
    target.mIvTopPick = null;
    target.mRlvCode = null;
    target.mTvCodeHistoryTitle = null;
    target.mRlvCodeHistory = null;
    target.mLlAction = null;
    target.mTvCreateCode = null;
  }
}
