/*
 * Runs the profile step after login, where the user enters a nickname and picks an avatar from the
 * gallery or the camera. The pick paths start in the static permission helpers, which launch an
 * activity with request code 100 or 101; onActivityResult turns the result into a file path,
 * compresses it into App.cacheDir, shows it as a circle and stores faceUrlPath. updateNextButton
 * ties the next button to that path and to the nickname text. ChangeAvatarPresenter reports back
 * through four callbacks that share the skipPending and requestPending flags, and those callbacks
 * decide when to move on to SettingSexAgeActivity.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.user.BeanChangeAvatar;
import com.sdk.work.utils.toast.ToastUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.callbacks.FileProviderConfig;
import app.login.ClearNicknameClickListener;
import app.login.NickNameAlbumPickListener;
import app.login.NickNameAvatarPickListener;
import app.login.NickNameFaceUrlHomeClick;
import app.login.NickNameFaceUrlSexAgeClick;
import app.login.NicknameSubmitListener;
import app.client.core.component.activity.login.NicknameTextWatcher;
import app.presenter.profile.ChangeAvatarPresenter;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SettingNickNameFaceUrlActivity extends BaseRecycleActivity implements ChangeAvatarPresenter.ChangeAvatarView {

    @BindView(R.id.et_nickname)
    public EditText mEtNickname;
    @BindView(R.id.tv_next)
    public TextView mTvNext;
    @BindView(R.id.iv_clear_name)
    public ImageView ivClear;
    @BindView(R.id.iv_close)
    public ImageView mIvClose;
    @BindView(R.id.iv_face_url)
    public ImageView mIvFaceUrl;
    @BindView(R.id.tv_face_des)
    public TextView mTvFaceDes;
    @BindView(R.id.tv_jump)
    public TextView mTvJump;

    /**
     * Path of the compressed avatar; null until a compression succeeds, and a non-empty value is
     * enough on its own to enable the next button.
     */
    public String faceUrlPath;
    /**
     * Set before the camera is launched, because the capture result carries no data and
     * onActivityResult reads the file path from here for request 101.
     */
    public String cameraImagePath;
    public LoadingPopupView loadingPopup;
    public boolean skipPending = false;
    public boolean requestPending = false;
    public Disposable galleryPermissionDisposable;
    public Disposable cameraPermissionDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_nick_name_face_url);
        mIvClose.setOnClickListener(new NickNameFaceUrlHomeClick(this));
        mTvJump.setOnClickListener(new NickNameFaceUrlSexAgeClick(this));
        mEtNickname.addTextChangedListener(new NicknameTextWatcher(this));
        mIvFaceUrl.setOnClickListener(new NickNameAvatarPickListener(this));
        mTvFaceDes.setOnClickListener(new NickNameAlbumPickListener(this));
        ivClear.setOnClickListener(new ClearNicknameClickListener(this));
        mTvNext.setOnClickListener(new NicknameSubmitListener(this));
    }

    @Override
    public void onBackPressed() {
        // 禁止点击返回按钮
    }

    public static void start(Context from) {
        from.startActivity(new Intent(from, SettingNickNameFaceUrlActivity.class));
    }

    @Override
    public Object createPresenter() {
        return new ChangeAvatarPresenter(this);
    }

    /**
     * Success and Failed clear requestPending and act only if skipPending is false; Error and
     * Completed clear skipPending and act only if requestPending is false. With both flags true,
     * Success alone does nothing; a later Completed then finds requestPending false, dismisses the
     * popup, opens SettingSexAgeActivity and finishes.
     */
    @Override
    public void onAvatarChangeSuccess(BeanChangeAvatar avatarRes) {
        requestPending = false;
        if (!skipPending) {
            dismissLoading();
            SettingSexAgeActivity.start(this);
            finish();
        }
    }

    @Override
    public void onAvatarChangeError(int code, String msg) {
        skipPending = false;
        if (!requestPending) {
            dismissLoading();
        }
    }

    @Override
    public void onAvatarChangeFailed(int httpCode, String errorMsg) {
        requestPending = false;
        if (!skipPending) {
            dismissLoading();
        }
    }

    @Override
    public void onAvatarChangeCompleted() {
        skipPending = false;
        if (!requestPending) {
            dismissLoading();
            SettingSexAgeActivity.start(this);
            finish();
        }
    }

    /**
     * Guards against a null loadingPopup, since this class itself never creates the popup.
     */
    public void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including the user cancelling the picker or the camera, shows the
        // failure toast.
        if (resultCode == Activity.RESULT_OK) {
            String picturePath = "";
            // Gallery result: the content URI is queried for its DATA column to get a file path; a
            // missing URI, no cursor or an empty cursor returns without a message, closing the
            // cursor where one was opened.
            if (requestCode == 100) {
                Uri uri = data.getData();
                if (uri == null) return;
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = this.getContentResolver().query(uri, filePathColumn, null, null, null);
                if (cursor == null) return;
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return;
                }
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                //图片在的路径
                picturePath = cursor.getString(columnIndex);
                cursor.close();
            } else if (requestCode == 101) {
                // Camera result: the image was written to the path chosen before launch.
                picturePath = cameraImagePath;
            }
            // An empty path, from an unrecognised request code or a null DATA value, shows the
            // failure toast instead of compressing.
            if (!TextUtils.isEmpty(picturePath)) {
                OnCompressListener compressListener = new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is loaded into mIvFaceUrl with a circle crop,
                        // falling back to the default head icon if loading fails, and its path
                        // becomes faceUrlPath before the button state is recomputed.
                        if (file != null) {
                            String path = file.getPath();
                            RequestManager requestManager = com.bumptech.glide.Glide.with(mIvFaceUrl);
                            File imageFile = new File(path);
                            RequestBuilder requestBuilder = requestManager.asDrawable();
                            requestBuilder.load(imageFile);
                            ((RequestBuilder) requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.icon_head_nomal)).into(mIvFaceUrl);
                            faceUrlPath = path;
                            updateNextButton(SettingNickNameFaceUrlActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("http", "error:" + e.getLocalizedMessage());
                        ToastUtils.show("图片处理失败");
                    }
                };
                Luban.Builder builder = Luban.with(this);
                File sourceFile = new File(picturePath);
                builder.load(sourceFile);
                // Files no larger than 900 KB are passed through by Luban without compression;
                // larger ones are compressed into App.cacheDir, and the listener receives the
                // resulting file.
                builder.ignoreBy(900);
                builder.setTargetDir(String.valueOf(App.cacheDir));
                builder.setCompressListener(compressListener);
                builder.launch();
            } else {
                ToastUtils.show("获取图片失败");
            }
        } else {
            ToastUtils.show("获取图片失败");
        }
    }

    @Override
    public void onDestroy() {
        // Disposing the permission subscriptions keeps a late grant from launching the picker or
        // camera for a destroyed activity.
        if (galleryPermissionDisposable != null) {
            galleryPermissionDisposable.dispose();
            galleryPermissionDisposable = null;
        }
        if (cameraPermissionDisposable != null) {
            cameraPermissionDisposable.dispose();
            cameraPermissionDisposable = null;
        }
        super.onDestroy();
    }

    public static void requestGalleryPermission(SettingNickNameFaceUrlActivity settingNickNameFaceUrlActivity) {
        // Both storage permissions must be granted for the gallery picker to open with request
        // code 100; its result comes back to onActivityResult.
        settingNickNameFaceUrlActivity.galleryPermissionDisposable = new RxPermissions(settingNickNameFaceUrlActivity).request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(bool -> {
            if (bool) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                settingNickNameFaceUrlActivity.startActivityForResult(intent, 100);
            } else {
                ToastUtils.show("用户拒绝导致获取失败");
            }
        });
    }

    public static void requestCameraPermission(SettingNickNameFaceUrlActivity settingNickNameFaceUrlActivity) {
        settingNickNameFaceUrlActivity.cameraPermissionDisposable = new RxPermissions(settingNickNameFaceUrlActivity).request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(bool -> {
            if (bool) {
                Uri uri;
                // A timestamped name gives each capture its own file in App.cacheDir.
                File imageFile = new File(App.cacheDir, System.currentTimeMillis() + ".jpg");
                settingNickNameFaceUrlActivity.cameraImagePath = imageFile.getAbsolutePath();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(settingNickNameFaceUrlActivity, FileProviderConfig.APP_AUTHORITY, imageFile);
                } else {
                    uri = Uri.fromFile(imageFile);
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                settingNickNameFaceUrlActivity.startActivityForResult(intent, 101);
            } else {
                ToastUtils.show("获取权限失败");
            }
        });
    }

    public static void updateNextButton(SettingNickNameFaceUrlActivity settingNickNameFaceUrlActivity) {
        // Enabled when either the nickname text or faceUrlPath is non-empty: an empty name with a
        // chosen avatar enables it, and both empty disables it.
        settingNickNameFaceUrlActivity.mTvNext.setEnabled(!TextUtils.isEmpty(settingNickNameFaceUrlActivity.mEtNickname.getText().toString()) || !TextUtils.isEmpty(settingNickNameFaceUrlActivity.faceUrlPath));
    }
}
