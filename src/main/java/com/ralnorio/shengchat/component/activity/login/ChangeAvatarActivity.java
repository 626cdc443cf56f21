/*
 * Lets the user choose a new round avatar from the camera or the gallery, shrink it, preview it
 * and submit it through an AvatarPresenter. The static request methods ask for runtime
 * permissions, then launch either the camera or the gallery picker; the camera writes to a file
 * whose path is kept in cameraImagePath. onActivityResult resolves the chosen image to a file
 * path, compresses it with Luban into the app cache, shows it, stores it in compressedImagePath
 * and enables the next button. onAvatarChanged ends the screen with RESULT_OK. The two permission
 * subscriptions live in fields so onDestroy can dispose them.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.callbacks.FileProviderConfig;
import app.presenter.profile.AvatarPresenter;
import app.login.AvatarPickListener;
import app.login.AvatarSubmitListener;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;
import com.ralnorio.shengchat.network.modle.bean.user.BeanChangeAvatar;
import com.sdk.work.utils.GlideUtils;
import com.sdk.work.utils.toast.ToastUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ChangeAvatarActivity extends BaseRecycleActivity implements AvatarPresenter.AvatarView {
    private static final String INTENT_INFO = "intent_info";

    /**
     * The BeanLogin passed here supplies the current avatar URL shown when the screen opens.
     */
    public static Intent newIntent(Context context, BeanLogin userInfo) {
        Intent intent = new Intent(context, ChangeAvatarActivity.class);
        intent.putExtra(INTENT_INFO, userInfo);
        return intent;
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @BindView(R.id.tv_next)
    public TextView mTvNext;
    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;

    /**
     * The two request codes are how onActivityResult tells a camera capture from a gallery pick.
     */
    private static final int REQUEST_CODE_CAMERA = 101;
    private static final int REQUEST_CODE_GALLERY = 100;

    public BeanLogin userInfo;
    /**
     * compressedImagePath is set only after a successful compression; cameraImagePath is set just
     * before the camera is launched.
     */
    public String compressedImagePath;
    public String cameraImagePath;

    /**
     * Kept so onDestroy can dispose a pending permission request.
     */
    public io.reactivex.rxjava3.disposables.Disposable pickPermissionDisposable;
    public io.reactivex.rxjava3.disposables.Disposable cameraPermissionDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_change_avatar);
        // userInfo is null when no extra was passed, which leads to the disabled branch below.
        userInfo = getIntent().getParcelableExtra(INTENT_INFO);
        // With an existing avatar the user may submit at once; otherwise next stays disabled until
        // a compressed image is ready.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar_url())) {
            GlideUtils.loadAvatar(userInfo.getAvatar_url(), mIvIcon);
            mTvNext.setEnabled(true);
        } else {
            mTvNext.setEnabled(false);
        }
        mIvIcon.setOnClickListener(new AvatarPickListener(this));
        mTvNext.setOnClickListener(new AvatarSubmitListener(this));
    }

    @Override
    public Object createPresenter() {
        return new AvatarPresenter(this);
    }

    @Override
    public void onDestroy() {
        // These dispose the subscriptions and drop the references.
        if (pickPermissionDisposable != null) {
            pickPermissionDisposable.dispose();
            pickPermissionDisposable = null;
        }
        if (cameraPermissionDisposable != null) {
            cameraPermissionDisposable.dispose();
            cameraPermissionDisposable = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back goes through onBackPressed rather than finish, so back-press handling in
                // the class hierarchy still applies.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick also arrives here as non-OK and shows the failure toast.
        if (resultCode != RESULT_OK) {
            ToastUtils.show("获取图片失败");
            return;
        }
        // imagePath stays empty for any request code other than the two below, which ends in the
        // failure toast.
        String imagePath = "";
        switch (requestCode) {
            case REQUEST_CODE_GALLERY:
                // The gallery result is a content Uri; its file path is read from the MediaStore
                // DATA column.
                Uri galleryUri = data.getData();
                if (galleryUri == null) {
                    return;
                }
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(galleryUri, filePathColumn,
                        null, null, null);
                // A null Uri, null cursor or empty cursor returns silently, without a toast.
                if (cursor == null) {
                    return;
                }
                // The finally block closes the cursor on the early return as well.
                try {
                    if (!cursor.moveToFirst()) {
                        return;
                    }
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    imagePath = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }
                break;
            case REQUEST_CODE_CAMERA:
                // This is the file path chosen in requestCameraPermission before the camera
                // started.
                imagePath = cameraImagePath;
                break;
        }
        if (!TextUtils.isEmpty(imagePath)) {
            OnCompressListener compressListener = new OnCompressListener() {
                @Override
                public void onSuccess(File file) {
                    // The compressed file is shown with a circle crop, falling back to
                    // icon_head_nomal if loading fails.
                    if (file != null) {
                        String path = file.getPath();
                        // Show the compressed image as the new avatar
                        RequestManager requestManager = com.bumptech.glide.Glide.with(mIvIcon);
                        File imageFile = new File(path);
                        RequestBuilder requestBuilder = requestManager.asDrawable();
                        requestBuilder.load(imageFile);
                        ((RequestBuilder) requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.icon_head_nomal))
                                .into(mIvIcon);
                        // Storing the path and enabling next together means the button is only
                        // enabled once a file is ready.
                        compressedImagePath = path;
                        mTvNext.setEnabled(true);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // A compression failure leaves compressedImagePath and the button as they
                    // were.
                    Log.e("http", "error:" + throwable.getLocalizedMessage());
                    ToastUtils.show("图片处理失败");
                }

                @Override
                public void onStart() {
                }
            };
            Luban.Builder compressBuilder = Luban.with(this);
            File sourceFile = new File(imagePath);
            compressBuilder.load(sourceFile);
            // ignoreBy(900) makes Luban skip compressing files below that size, which it counts in
            // kilobytes; such files are handed back uncompressed.
            compressBuilder.ignoreBy(900);
            // Output goes to App.cacheDir, the same directory used for camera captures.
            compressBuilder.setTargetDir(String.valueOf(App.cacheDir));
            compressBuilder.setCompressListener(compressListener);
            // launch runs asynchronously and reports through compressListener.
            compressBuilder.launch();
        } else {
            ToastUtils.show("获取图片失败");
        }
    }

    @Override
    public void onAvatarChanged(BeanChangeAvatar avatarKey) {
        // The current login token is written back through setLoginToken before RESULT_OK is
        // returned to the caller.
        App.instance.setLoginToken(App.instance.getLoginToken());
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onAvatarError(int errorCode, String message) {
    }

    /**
     * Asks for CAMERA and WRITE_EXTERNAL_STORAGE; granted is true only when both are granted.
     */
    public static void requestCameraPermission(ChangeAvatarActivity activity) {
        activity.cameraPermissionDisposable = new RxPermissions(activity)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // The millisecond timestamp gives each capture a fresh file name in the
                        // cache directory.
                        File file = new File(App.cacheDir, System.currentTimeMillis() + ".jpg");
                        activity.cameraImagePath = file.getAbsolutePath();
                        Uri uri;
                        // Before API 24 a file Uri is passed. From 24 on, a FileProvider content
                        // Uri is needed, and the read grant flag lets the camera app use it.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            uri = Uri.fromFile(file);
                        } else {
                            uri = FileProvider.getUriForFile(activity, FileProviderConfig.APP_AUTHORITY, file);
                        }
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    } else {
                        ToastUtils.show("获取权限失败");
                    }
                });
    }

    public static void requestGalleryPermission(ChangeAvatarActivity activity) {
        // Asks for both storage permissions, then opens the system picker over external images.
        activity.pickPermissionDisposable = new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        activity.startActivityForResult(intent, REQUEST_CODE_GALLERY);
                    } else {
                        ToastUtils.show("用户拒绝导致获取失败");
                    }
                });
    }
}
