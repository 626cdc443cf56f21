/*
 * Shows the user's QR business card. Name, bio, avatar and gender icon come from intent extras.
 * generateQrCode combines qrContent with avatarBitmap into qrBitmap and does nothing until both
 * are set. The avatar bitmap is requested through Glide with MyQrCodeImageLoadListener, and share
 * info through GroupApi.shareGroup with MyQrShareInfoObserver; each is handed this activity. The
 * save action writes qrBitmap to a file, and the more button renders the whole share card as an
 * image for sharing.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.ralnorio.shengchat.network.modle.params.BodyGroupShare;
import com.sdk.work.utils.BaseViewUtils;
import com.sdk.work.utils.GlideUtils;
import com.sdk.work.utils.UtilsToast;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.common.util.CommonUtils;
import app.network.NetworkClient;
import app.network.api.GroupApi;
import app.ui.mine.listener.MyQrCodeImageLoadListener;
import app.ui.mine.listener.MyQrShareInfoObserver;
import com.sdk.work.utils.FileUtils;
import com.bumptech.glide.RequestBuilder;

public class MyQrCodeActivityV2 extends BaseRecycleActivity implements QrCodeSharePop.ShareListener {

    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_bio)
    public TextView tvBio;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    @BindView(R.id.iv_gender)
    public ImageView ivGender;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.tv_title_title)
    public TextView tvTitle;
    @BindView(R.id.rl_qr_code)
    public View rlQrCode;

    @BindView(R.id.ll_share_content)
    public LinearLayout mLlShareContent;
    @BindView(R.id.ll_share_image)
    public LinearLayout mLlShareImage;

    /**
     * Copied from the intent extras in onCreate.
     */
    public String avatarUrl;
    public String userName;
    public String bio;
    public String userId;
    public String gender;
    /**
     * Content to encode. qrBitmap stays null until this and avatarBitmap are both present.
     */
    public String qrContent;
    public Bitmap avatarBitmap;
    /**
     * Null until generateQrCode succeeds, and onSave reports failure while it is null.
     */
    public Bitmap qrBitmap;

    /**
     * Builds the launch intent. key_gender must be non-null because onCreate calls equals on it.
     */
    public static Intent createIntent(Context context, String userName, String bio, String avatarUrl, String userId, String gender) {
        Intent intent = new Intent(context, MyQrCodeActivityV2.class);
        intent.putExtra("key_name", userName);
        intent.putExtra("key_bio", bio);
        intent.putExtra("key_avatar", avatarUrl);
        intent.putExtra("key_id", userId);
        intent.putExtra("key_gender", gender);
        return intent;
    }

    @Override
    public void onSave() {
        if (qrBitmap == null) {
            UtilsToast.toast("保存失败");
        } else {
            // An empty returned path is treated as a failed save.
            String savedPath = FileUtils.saveBitmap(qrBitmap, true);
            UtilsToast.toast(TextUtils.isEmpty(savedPath) ? "保存失败" : "保存成功");
        }
    }

    @Override
    public void onShare() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the status bar transparent with dark icons over the layout.
        com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);

        setContentView(R.layout.activity_user_qr_codev2);

        userName = getIntent().getStringExtra("key_name");
        bio = getIntent().getStringExtra("key_bio");
        avatarUrl = getIntent().getStringExtra("key_avatar");
        userId = getIntent().getStringExtra("key_id");
        gender = getIntent().getStringExtra("key_gender");

        // The avatar is loaded twice: once into the rounded view and once below as a raw bitmap.
        GlideUtils.loadImageRadius(ivAvatar, avatarUrl, 90);

        // load the avatar as a bitmap; it becomes the logo inside the QR code
        RequestBuilder<Bitmap> bitmapGlideRequestBuilder = com.bumptech.glide.Glide.with(this).asBitmap();
        bitmapGlideRequestBuilder.load(avatarUrl);
        bitmapGlideRequestBuilder.listener(new MyQrCodeImageLoadListener(this));
        // submit starts the load without a view target, so the result reaches the activity only
        // through the listener.
        bitmapGlideRequestBuilder.submit();

        tvName.setText(userName);
        tvBio.setText(bio);
        ivMore.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlQrCode.getLayoutParams();
        // Makes the QR box as tall as the screen is wide minus 96 dp. On a 1080-px screen at
        // density 3.0, that is 1080 - 288 = 792 px.
        int height = ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(96f);
        params.height = height;
        rlQrCode.setLayoutParams(params);
        tvTitle.setText("二维码名片");
        // Male and female each set their own icon and bio color, and any other value hides the
        // icon.
        if (gender.equals("male")) {
            ivGender.setVisibility(View.VISIBLE);
            tvBio.setTextColor(getResources().getColor(R.color.color_5393FF));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_personal_boy);
            ivGender.setImageDrawable(drawable);
            ivGender.setSelected(false);
        } else if (gender.equals("female")) {
            ivGender.setVisibility(View.VISIBLE);
            ivGender.setSelected(true);
            Drawable drawable = getResources().getDrawable(R.drawable.icon_personal_girl);
            ivGender.setImageDrawable(drawable);
            tvBio.setTextColor(getResources().getColor(R.color.color_fff27675));
        } else {
            ivGender.setVisibility(View.GONE);
        }
        // An empty or null bio hides its line.
        if (TextUtils.isEmpty(bio)) {
            tvBio.setVisibility(View.GONE);
        } else {
            tvBio.setVisibility(View.VISIBLE);
        }

        // Requests share info for type user and this user's id, and MyQrShareInfoObserver receives
        // the answer.
        BodyGroupShare request = new BodyGroupShare();
        request.setId(userId);
        request.setType("user");
        NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).shareGroup(request), new MyQrShareInfoObserver(this));
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @OnClick({R.id.iv_more, R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.iv_more) {
            // The share image is the whole card layout drawn to a bitmap, not only the QR code.
            Bitmap myShareBitmap = BaseViewUtils.createBitmapFromView(mLlShareContent);
            String sharePath = FileUtils.saveBitmap(myShareBitmap, true);
            // Sharing needs a saved file, so an empty path shows a failure toast instead.
            if (!TextUtils.isEmpty(sharePath)) {
                CommonUtils.showShareImagePopup(this, "user", 4, myShareBitmap, sharePath);
            } else {
                ToastUtil.toastLongMessage("分享失败～");
            }
        }
    }

    @Override
    public Object createPresenter() {
        // No presenter. The only network request is made directly in onCreate.
        return null;
    }

    public static void generateQrCode(MyQrCodeActivityV2 mThis) {
        // The two inputs arrive separately, so this returns without effect until qrContent is
        // non-empty and avatarBitmap is set.
        if (!TextUtils.isEmpty(mThis.qrContent) && mThis.avatarBitmap != null) {
            mThis.qrBitmap = CommonUtils.createQrCodeWithLogo(mThis.qrContent, 600, mThis.avatarBitmap);
            // A null result leaves the image view unchanged.
            if (mThis.qrBitmap != null) {
                mThis.ivQrCode.setImageBitmap(mThis.qrBitmap);
            }
        }
    }
}
