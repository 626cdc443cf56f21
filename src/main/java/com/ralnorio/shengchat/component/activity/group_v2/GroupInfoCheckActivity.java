/*
 * Shows a group's portrait, name and introduction and lets the user join it by typing a
 * four-character code. onCreate reads the group id from the intent extra written by start, wires
 * the back button, keyboard listener and code field, then asks the presenter to load the group.
 * The presenter answers through the GroupApplyView callbacks: group info fills the header, a
 * successful application opens the group chat, posts a sticky status event and closes this screen,
 * and a failed one clears the field and records the error code. That recorded code can block
 * further attempts.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.widget.chat.InputCodeEditText;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfosV2;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupJoinedStatus;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMessages;
import com.ralnorio.shengchat.network.modle.event.EventGroupStatusChange;
import com.sdk.work.utils.EventHelper;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.common.util.CommonUtils;
import app.base.KeyboardChangeListener;
import app.group.view.GroupApplyPresenter;
import app.group.click.GroupInfoCheckBackListener;

public class GroupInfoCheckActivity extends BaseRecycleActivity implements
        GroupApplyPresenter.GroupApplyView, KeyboardChangeListener.KeyboardStateCallback {

    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.iv_group_portrait)
    public ImageView mIvGroupPortrait;
    @BindView(R.id.tv_group_desc)
    public TextView mTvGroupDesc;
    @BindView(R.id.iv_admin)
    public ImageView mIvAdmin;
    @BindView(R.id.tv_admin_nick_name)
    public TextView mTvAdminNickName;
    @BindView(R.id.input_code_et)
    public InputCodeEditText mInputCodeEt;
    @BindView(R.id.ll_container)
    public LinearLayout mLlContainer;
    @BindView(R.id.tv_group_name)
    public TextView mTvGroupName;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    /**
     * Group id from the intent extra; stays null if the activity was started without one, and is
     * passed to the presenter as is.
     */
    public String groupId;

    public BeanGroupInfosV2 groupInfo;

    /**
     * Holds the code of the last failed application, not a tally; it is -1 until onApplyError
     * first runs.
     */
    public int errorCount = -1;
    /**
     * Kept so onDestroy can unregister it.
     */
    public KeyboardChangeListener keyboardChangeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info_check_v2);

        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("intent_group_id");
        }

        mIvBack.setOnClickListener(new GroupInfoCheckBackListener(GroupInfoCheckActivity.this));
        keyboardChangeListener = new KeyboardChangeListener(this);
        // Keyboard show and hide events come back to onKeyboardStateChanged.
        keyboardChangeListener.keyboardCallback = this;
        // Runs on every text change. The casts in this class assume getPresenter returns the
        // GroupApplyPresenter built by createPresenter. Once the watcher is set, the group info is
        // requested a single time.
        mInputCodeEt.setOnTextChangedListener(s -> {
            if (s == null) {
                return;
            }

            // An application is sent only when the text is exactly four characters long; deleting
            // a character and retyping it to reach four again sends another request.
            if (s.length() == 4) {
                CharSequence sequence = s.toString();
                // While errorCount holds 23510 no request is sent, so it keeps that value; each
                // further four-character entry is answered with a toast and cleared.
                if (errorCount == 23510) {
                    ToastUtil.toastLongMessage("错误次数过多");
                    mInputCodeEt.setText("");
                } else {
                    ((GroupApplyPresenter) getPresenter()).applyToGroup(groupId, sequence.toString());
                }
            }
        });
        ((GroupApplyPresenter) getPresenter()).loadGroupInfo(groupId);

    }

    @Override
    public void onDestroy() {
        // Unregisters the keyboard listener before the base class tears the activity down.
        if (keyboardChangeListener != null) {
            keyboardChangeListener.removeListener();
        }
        super.onDestroy();
    }

    @Override
    public Object createPresenter() {
        // The presenter receives this activity as its GroupApplyView.
        return new GroupApplyPresenter(this);
    }

    @Override
    public void showGroupInfos(BeanGroupInfosV2 groupInfo) {
        // The result is stored even when null; a null result leaves the header views as they are.
        this.groupInfo = groupInfo;
        if (this.groupInfo != null) {
            if (!TextUtils.isEmpty(this.groupInfo.getAvatar())) {
                // Only a non-empty avatar URL is loaded, with corners of 3dp converted to pixels.
                GlideUtils.loadImageRadius(mIvGroupPortrait, this.groupInfo.getAvatar(), ScreenUtil.dip2px(3));
            }

            // Only null is skipped here, so an empty name still clears the name view.
            if (this.groupInfo.getName() != null) {
                mTvGroupName.setText(this.groupInfo.getName());
            }

            if (!TextUtils.isEmpty(this.groupInfo.getIntroduction())) {
                // The prefix is both shown and passed as the keyword, so only it is tinted; for an
                // introduction of "hi" the text reads 简介：hi with the first three characters in the
                // colour.
                String line1Show = "简介：" + this.groupInfo.getIntroduction();
                String line1KeyWords = "简介：";
                int line1Color = Color.parseColor("#54657E");
                mTvGroupDesc.setText(CommonUtils.highlightWithColor(line1Color, line1Show, line1KeyWords));
            } else {
                // A null or empty introduction shows a fixed string resource instead.
                mTvGroupDesc.setText(R.string.str_group_master_no_intro);
            }
        }
    }

    @Override
    public void onGroupInfoError(int code, String desc) {

    }

    @Override
    public void showGroupMessages(BeanGroupMessages groupMessages) {

    }

    @Override
    public void onMessagesError(int code, String desc) {

    }

    @Override
    public void showApplyResult(BeanGroupJoinedStatus status) {
        // Opens the chat for this group as a ChatInfo of type 2 keyed by the group id, before the
        // status event goes out.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(2);
        chatInfo.setId(groupId);
        ChatTencentActivity.start(this, chatInfo);
        int group_user_status = status.getGroup_user_status();
        //设置群组加入申请状态
        EventGroupStatusChange changeEvent = new EventGroupStatusChange();
        changeEvent.setGroup_id(groupId);
        changeEvent.setGroup_status(group_user_status);
        // Sent sticky, so a subscriber that registers after this screen closes still receives the
        // latest status for the group.
        EventHelper.sendStickyEvent(changeEvent);
        // Closing this screen keeps it out of the back stack once the chat is open.
        finish();
    }

    @Override
    public void onApplyError(int code, String desc) {
        // Clearing the field lets the user type a new code; the stored code is what the text
        // watcher compares with 23510.
        mInputCodeEt.setText("");
        ToastUtil.toastLongMessage(desc);
        errorCount = code;
    }

    @Override
    public void onKeyboardStateChanged(boolean isShow, int keyboardHeight) {
        if (isShow) {
            // Moves the container up a fixed 480 pixels over 70 ms, whatever keyboardHeight is;
            // with one value given, the animator starts from the current translation.
            ObjectAnimator translationUp = ObjectAnimator.ofFloat(mLlContainer, "translationY", -480);
            translationUp.setDuration(70);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(translationUp);
            animatorSet.start();
        } else {
            // Returns the container to its resting position from wherever the upward animation
            // left it.
            ObjectAnimator translationDown = ObjectAnimator.ofFloat(mLlContainer, "translationY", 0);
            translationDown.setDuration(70);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(translationDown);
            animatorSet.start();
        }

    }

    /**
     * The extra key written here must match the one onCreate reads.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, GroupInfoCheckActivity.class);
        intent.putExtra("intent_group_id", groupId);
        context.startActivity(intent);
    }
}
