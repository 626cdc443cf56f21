/*
 * Shows and edits a group notice. onCreate reads the group id, the current notice and an edit flag
 * from the extras written by start. An empty notice gives an enabled input, with the publish
 * button shown only when editing is allowed. An existing notice is shown read-only, with the edit
 * icon shown only when editing is allowed. The presenter reports back through onImSuccess, which
 * toasts, hides the keyboard and closes the screen, or through onImError, which toasts its
 * message. Back presses go through confirmExit.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.base.LifecycleCallback;
import app.common.util.CommonUtils;
import app.group.click.GroupNoticeEditClickListener;
import app.group.click.GroupNoticeBackListener;
import app.group.click.GroupNoticeSaveListener;
import app.group.click.GroupNoticeTextWatcher;
import app.group.view.ImCallbackPresenter;

public class GroupInfoSettingNoticeActivity extends BaseRecycleActivity implements ImCallbackPresenter.ImCallbackView {
    /**
     * Original notice text, which confirmExit compares with the input box. onCreate replaces the
     * starting value with the extra, and with null when the extra is missing.
     */
    public String notice = "";
    public String groupId;
    /**
     * Whether this user may publish or edit; false when the extra is missing.
     */
    public boolean isEdit;

    @BindView(R.id.iv_back_left)
    public ImageView mIvBackLeft;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.tv_create)
    public TextView mTvCreate;

    @BindView(R.id.et_notice)
    public EditText mEtNotice;

    @BindView(R.id.iv_right)
    public ImageView mIvRight;

    @Override
    public Object createPresenter() {
        return new ImCallbackPresenter(this);
    }

    @Override
    public void onImError(int code, String msg) {
        ToastUtil.toastLongMessage(msg);
    }

    @Override
    public void onImSuccess() {
        ToastUtil.toastLongMessage("修改成功");
        CommonUtils.hideKeyboard(this, mEtNotice);
        finish();
    }

    public final void confirmExit() {//处理用户编辑内容后的返回及点击退出按钮
        //内容未发生改变，直接退出,内容发生改变，且是从编辑模式退出，给出提示且有取消选项
        if (!TextUtils.equals(mEtNotice.getText().toString(), notice) && isEdit) {
            CommonUtils.showCommonCenterPopup(GroupInfoSettingNoticeActivity.this, "退出本次编辑？", "取消", "确定", 1, new LifecycleCallback() {
                // onConfirm closes the screen; onCancel leaves it open with the edit intact.
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_setting_notice_v2);

        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("intent_group_id");
            notice = intent.getStringExtra("intent_group_notice");
            isEdit = intent.getBooleanExtra("intent_is_edit", false);
        }

        mTvTitle.setText("群聊公告");
        mIvBackLeft.setOnClickListener(new GroupNoticeBackListener(this));
        mTvCreate.setText(R.string.str_publish);
        mEtNotice.addTextChangedListener(new GroupNoticeTextWatcher(this));

        // TextUtils.isEmpty treats null and "" alike, so a missing notice takes this branch.
        if (TextUtils.isEmpty(notice)) {//公告为空
            mIvRight.setVisibility(View.GONE);
            //是编辑模式显示发布按钮，才有权限发布公告
            mTvCreate.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            mEtNotice.setEnabled(true);//输入框实为编辑模式
        } else {//有公告内容
            //是编辑模式显示编辑按钮
            mIvRight.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            //展示公告，隐藏发布按钮
            mTvCreate.setVisibility(View.GONE);
            mEtNotice.setText(notice);
            // Moves the cursor to the end of the preset text.
            mEtNotice.setSelection(notice.length());
            mEtNotice.setEnabled(false);//输入框不可进入编辑模式
        }

        //编辑按钮点击事件
        mIvRight.setOnClickListener(new GroupNoticeEditClickListener(this));
        //发布按钮点击事件
        mTvCreate.setOnClickListener(new GroupNoticeSaveListener(this));
    }

    /**
     * Pass isEdit false to open a read-only view.
     */
    public static void start(Context context, String groupId, String notice, boolean isEdit) {
        Intent intent = new Intent(context, GroupInfoSettingNoticeActivity.class);
        intent.putExtra("intent_group_id", groupId);
        intent.putExtra("intent_group_notice", notice);
        intent.putExtra("intent_is_edit", isEdit);
        context.startActivity(intent);
    }
}
