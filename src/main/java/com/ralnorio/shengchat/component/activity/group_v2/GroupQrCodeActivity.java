/*
 * Shows a share card for a group: avatar, name with member count, introduction, and a QR code
 * built from the share URL. start passes the share info and the group as Serializable extras, and
 * onCreate reads them back. The more button saves a snapshot of the whole card to a file and opens
 * a share popup with the QR bitmap and that path. onSave stores only the QR bitmap. The screen has
 * no presenter.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.widget.QrCodeSharePop;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfosV2;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.sdk.work.utils.BaseViewUtils;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.common.util.CommonUtils;
import com.sdk.work.utils.FileUtils;

public class GroupQrCodeActivity extends BaseRecycleActivity
        implements QrCodeSharePop.ShareListener {
    @BindView(R.id.iv_group_avatar)
    public ImageView ivGroupAvatar;
    @BindView(R.id.tv_group_name)
    public TextView tvGroupName;
    @BindView(R.id.tv_info)
    public TextView tvInfo;
    @BindView(R.id.iv_qr)
    public ImageView ivQr;
    @BindView(R.id.ll_container)
    public LinearLayout mLlContainer;
    /**
     * Share data from the intent; only its URL is used, to build qrBitmap.
     */
    public BeanGroupShareInfo shareInfo;
    /**
     * Null when there was no share URL or the QR code could not be created; onSave checks for
     * that.
     */
    public Bitmap qrBitmap;
    public BeanGroupInfosV2 groupInfo;

    public static void start(Context context, BeanGroupShareInfo shareInfo, BeanGroupInfosV2 group) {
        Intent intent = new Intent(context, GroupQrCodeActivity.class);
        intent.putExtra("key_share_info", shareInfo);
        intent.putExtra("key_share_group_info", group);
        context.startActivity(intent);
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    @OnClick({R.id.iv_more, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // The snapshot covers mLlContainer as currently drawn, so it includes the avatar,
                // name and introduction as well as the code.
                String filePath = FileUtils.saveBitmap(BaseViewUtils.createBitmapFromView(mLlContainer), true);
                CommonUtils.showShareImagePopup(this, "group_code", 4, qrBitmap, filePath);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_qr_code);
        shareInfo = (BeanGroupShareInfo) getIntent().getSerializableExtra("key_share_info");
        groupInfo = (BeanGroupInfosV2) getIntent().getSerializableExtra("key_share_group_info");
        // groupInfo and its name are used without a null check, so start must be given a non-null
        // group that has a name.
        GlideUtils.loadImageRadius(ivGroupAvatar, groupInfo.getAvatar(), ScreenUtil.dip2px(50));
        // For example, the name "Study" with 12 members gives "Study（12）" in full-width brackets.
        tvGroupName.setText(groupInfo.getName().concat("（").concat(String.valueOf(groupInfo.getUser_number())).concat("）"));
        if (groupInfo.getIntroduction() == null || groupInfo.getIntroduction().isEmpty()) {
            tvInfo.setText(R.string.str_group_master_no_intro);
        } else {
            String introduction = "简介：".concat(groupInfo.getIntroduction());
            tvInfo.setText(CommonUtils.boldSubstring(introduction, "简介："));
        }
        if (shareInfo != null && shareInfo.getShare() != null && shareInfo.getShare().getUrl() != null) {
            // The QR code is a 200 dp square, converted to pixels for this screen.
            qrBitmap = CommonUtils.createQrCode(shareInfo.getShare().getUrl(), ScreenUtil.dip2px(200), ScreenUtil.dip2px(200));
            if (qrBitmap != null) ivQr.setImageBitmap(qrBitmap);
        }
    }


    @Override
    public void onShare() {
    }

    @Override
    public void onSave() {
        if (qrBitmap != null) {
            String savedPath = FileUtils.saveBitmap(qrBitmap, true);
            // An empty returned path counts as a failed save.
            ToastUtil.toastShortMessage(TextUtils.isEmpty(savedPath) ? "保存失败" : "保存成功");
        } else {
            ToastUtil.toastLongMessage("获取数据失败，返回重试～");
        }
    }
}
