/*
 * Binds the group info screen's views from an inflated layout into the activity's fields and later
 * clears them. The constructor looks up each view by id, failing if a required one is absent or of
 * the wrong class, and attaches a click handler to the QR code row. unbind detaches that handler
 * and nulls the bound fields. The handler reads the activity's shareInfo and groupInfo when it is
 * clicked, so those fields may be filled after binding. unbind may run only once per binding.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfosV2;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupInfoActivity_ViewBinding implements Unbinder{

    /**
     * The activity whose fields are bound; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    public GroupInfoActivity activity;
    /**
     * The QR code row, kept here so unbind can still remove its click listener after the
     * activity's own field has been nulled.
     */
    public View qrCodeView;

    public GroupInfoActivity_ViewBinding(GroupInfoActivity target, View source) {
        this.activity = target;

        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvAdminEdit = Utils.findRequiredViewAsType(source, R.id.iv_admin_edit, "field 'mIvAdminEdit'", ImageView.class);
        target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
        target.mIvGroupPortrait = Utils.findRequiredViewAsType(source, R.id.iv_group_portrait, "field 'mIvGroupPortrait'", ImageView.class);
        target.mTvGroupDesc = Utils.findRequiredViewAsType(source, R.id.tv_group_desc, "field 'mTvGroupDesc'", TextView.class);
        target.mTvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'mTvGroupNum'", TextView.class);
        target.mRlvGroupMember = Utils.findRequiredViewAsType(source, R.id.rlv_group_member, "field 'mRlvGroupMember'", RecyclerView.class);
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        // Looked up once as a plain View because it serves both a field and a click handler; the
        // description names both uses so a lookup failure reports each.
        View qrCode = Utils.findRequiredView(source, R.id.ll_group_qr_code, "field 'mLlGroupQrCode' and method 'onClick'");
        target.mLlGroupQrCode = Utils.castView(qrCode, R.id.ll_group_qr_code, "field 'mLlGroupQrCode'", LinearLayout.class);
        qrCodeView = qrCode;
        // Butter Knife's debouncing listener drops clicks that arrive before the main thread has
        // processed the previous one.
        qrCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Opens the QR code page once both the share info and the group info are loaded
                if (clicked.getId() == R.id.ll_group_qr_code) {
                    // The activity's fields are read at click time, not binding time, so values
                    // set after the constructor ran are the ones used.
                    BeanGroupShareInfo shareInfo = target.shareInfo;
                    if (shareInfo != null) {
                        BeanGroupInfosV2 groupInfo = target.groupInfo;
                        if (groupInfo != null) {
                            // The activity itself is the context used to start the QR page.
                            GroupQrCodeActivity.start(target, shareInfo, groupInfo);
                        }
                    }
                }
            }
        });


        target.mLlGroupAdmin = Utils.findRequiredViewAsType(source, R.id.ll_group_admin, "field 'mLlGroupAdmin'", LinearLayout.class);
        target.mSwichMsgSetting = Utils.findRequiredViewAsType(source, R.id.swich_msg_setting, "field 'mSwichMsgSetting'", Switch.class);
        target.mLlGroupMsgSetting = Utils.findRequiredViewAsType(source, R.id.ll_group_msg_setting, "field 'mLlGroupMsgSetting'", LinearLayout.class);
        target.mTvBackGroup = Utils.findRequiredViewAsType(source, R.id.tv_back_group, "field 'mTvBackGroup'", TextView.class);
        target.mIvGroupQrCode = Utils.findRequiredViewAsType(source, R.id.iv_group_qr_code, "field 'mIvGroupQrCode'", ImageView.class);
        // Bound as a plain View with no type check, since only findRequiredView is used here.
        target.mViewGroupQrCode = Utils.findRequiredView(source, R.id.view_group_qr_code, "field 'mViewGroupQrCode'");
        target.mLlGroupNotice = Utils.findRequiredViewAsType(source, R.id.ll_group_notice, "field 'mLlGroupNotice'", LinearLayout.class);
        target.mViewGroupAdmin = Utils.findRequiredView(source, R.id.view_group_admin, "field 'mViewGroupAdmin'");
        target.mLlAllMembers = Utils.findRequiredViewAsType(source, R.id.ll_all_members, "field 'mLlAllMembers'", LinearLayout.class);
        target.mIvNoticeMore = Utils.findRequiredViewAsType(source, R.id.iv_notice_more, "field 'mIvNoticeMore'", ImageView.class);
        target.mSwichOpenGroup = Utils.findRequiredViewAsType(source, R.id.swich_open_group, "field 'mSwichOpenGroup'", Switch.class);
        target.mLlOpenGroup = Utils.findRequiredViewAsType(source, R.id.ll_open_group, "field 'mLlOpenGroup'", LinearLayout.class);
        target.mLlGroupHistory = Utils.findRequiredViewAsType(source, R.id.ll_group_history, "field 'mLlGroupHistory'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field before anything else means a repeated call
        // throws instead of touching the views again.
        GroupInfoActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mIvAdminEdit = null;
        target.mIvMore = null;
        target.mIvGroupPortrait = null;
        target.mTvGroupDesc = null;
        target.mTvGroupNum = null;
        target.mRlvGroupMember = null;
        target.mTvNotice = null;
        target.mLlGroupQrCode = null;
        target.mLlGroupAdmin = null;
        target.mSwichMsgSetting = null;
        target.mLlGroupMsgSetting = null;
        target.mTvBackGroup = null;
        target.mIvGroupQrCode = null;
        target.mLlGroupNotice = null;
        target.mLlAllMembers = null;
        target.mSwichOpenGroup = null;
        target.mLlOpenGroup = null;
        target.mLlGroupHistory = null;

        // The anonymous listener holds the activity, so removing it stops the row from keeping the
        // activity reachable.
        qrCodeView.setOnClickListener(null);
        qrCodeView = null;
    }
}
