/*
 * Shows the user's QR-code card: newIntent packs name, bio, avatar, id and gender as extras, which
 * onCreate reads back and displays. A Glide bitmap request for the avatar is submitted with
 * MyQrCodeRequestListener, which receives this activity. The "more" icon renders mLlShareContent
 * to a bitmap, saves it and opens a share popup. onShare and onSave are QrCodeSharePop callbacks:
 * onShare shares a rendering of mLlShareImage only when canShare is true, and onSave writes
 * qrBitmap to storage.
 */
package com.ralnorio.shengchat.component.activity.user;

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

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.widget.QrCodeSharePop;
import com.ralnorio.shengchat.component.widget.popup.ShareBottomPop;
import com.sdk.work.utils.BaseViewUtils;
import com.sdk.work.utils.UtilsToast;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.common.util.CommonUtils;
import app.ui.callback.MyQrCodeRequestListener;
import com.sdk.work.utils.FileUtils;
import com.bumptech.glide.RequestBuilder;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

public class MyQrCodeActivity extends BaseRecycleActivity implements QrCodeSharePop.ShareListener {
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_bio)
    public TextView tvBio;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.rl_qr_code)
    public View rlQrCode;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_gender)
    public ImageView ivGender;
    @BindView(R.id.ll_share_image)
    public LinearLayout mLlShareImage;
    @BindView(R.id.ll_share_content)
    public LinearLayout mLlShareContent;

    public String name;
    public String bio;
    public String avatar;
    public String id;
    public String gender;
    /**
     * onSave reports failure while this is still null.
     */
    public Bitmap qrBitmap;
    /**
     * Starts false; onShare does nothing until it is true.
     */
    public boolean canShare = false;

    /**
     * The extra keys must match the ones read in onCreate.
     */
    public static Intent newIntent(Context context, String name, String bio, String avatar, String id, String gender) {
        Intent intent = new Intent(context, MyQrCodeActivity.class);
        intent.putExtra("key_name", name);
        intent.putExtra("key_bio", bio);
        intent.putExtra("key_avatar", avatar);
        intent.putExtra("key_id", id);
        intent.putExtra("key_gender", gender);
        return intent;
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar with dark icons; usesStatusBar returns false to match.
        com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_user_qr_code);

        name = getIntent().getStringExtra("key_name");
        bio = getIntent().getStringExtra("key_bio");
        avatar = getIntent().getStringExtra("key_avatar");
        id = getIntent().getStringExtra("key_id");
        gender = getIntent().getStringExtra("key_gender");

        CommonUtils.loadAvatar(ivAvatar, avatar);

        // submit() starts an asynchronous load with no view target, so the result reaches the
        // activity only through the listener.
        RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(this).asBitmap();
        request.load(avatar);
        request.listener(new MyQrCodeRequestListener(this));
        request.submit();

        tvName.setText(name);
        tvBio.setText(bio);
        ivMore.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlQrCode.getLayoutParams();
        // Height equals screen width minus 96dp; e.g. a 1080px-wide screen where 96dp is 288px
        // gives 792px.
        lp.height = ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(96);
        rlQrCode.setLayoutParams(lp);

        tvTitle.setText("二维码名片");

        // "male" shows the icon unselected, "female" shows it selected, and any other value hides
        // it.
        if (gender.equals("male")) {
            ivGender.setVisibility(View.VISIBLE);
            ivGender.setSelected(false);
        } else if (gender.equals("female")) {
            ivGender.setVisibility(View.VISIBLE);
            ivGender.setSelected(true);
        } else {
            ivGender.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @OnClick({R.id.iv_back, R.id.iv_more})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.iv_more) {
            // Draws mLlShareContent as currently laid out, so the output matches what is on
            // screen.
            Bitmap bitmap = BaseViewUtils.createBitmapFromView(mLlShareContent);
            String filePath = FileUtils.saveBitmap(bitmap, true);
            // An empty path means the save failed, and the user gets a "share failed" toast
            // instead of the popup.
            if (!TextUtils.isEmpty(filePath)) {
               //分享
                CommonUtils.showShareImagePopup(this, "user", 4, bitmap, filePath);
            } else {

                ToastUtil.toastLongMessage("分享失败～");
            }
        }
    }

    @Override
    public void onShare() {
        if (canShare) {
            String filePath = FileUtils.saveBitmap(BaseViewUtils.createBitmapFromView(mLlShareImage), true);
            if (!TextUtils.isEmpty(filePath)) {

                PopupInfo info = new PopupInfo();

                BasePopupView chatGroupSearchPop = new ShareBottomPop(MyQrCodeActivity.this, "user", "", filePath);
                // The popup type follows the popup's class: a CenterPopupView shows centered and
                // anything else shows at the bottom.
                if (chatGroupSearchPop instanceof CenterPopupView) {
                    info.popupType = PopupType.Center;
                } else {
                    info.popupType = PopupType.Bottom;
                }

                chatGroupSearchPop.popupInfo = info;

                chatGroupSearchPop.show();
            } else {

                ToastUtil.toastLongMessage("分享失败～");
            }
        }
    }

    @Override
    public void onSave() {
        // With no bitmap yet, the user is told the save failed; otherwise an empty saved path also
        // counts as failure.
        if (qrBitmap == null) {
            UtilsToast.toast("保存失败");
        } else {
            String filePath = FileUtils.saveBitmap(qrBitmap, true);
            UtilsToast.toast(TextUtils.isEmpty(filePath) ? "保存失败" : "保存成功");
        }
    }
}
