package com.ralnorio.shengchat.component.activity.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.widget.popup.AvatarSavePop;
import com.ralnorio.shengchat.network.modle.bean.login.BeanName;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateAvatar;
import com.sdk.work.utils.BaseViewUtils;
import com.sdk.work.utils.GlideUtils;
import com.sdk.work.utils.UtilsToast;
import com.sdk.work.utils.cache.PrefHelper;
import com.sdk.work.utils.toast.ToastUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.io.File;

import app.network.NetworkClient;
import app.network.api.UploadTokenApi;
import app.presenter.profile.AvatarUploadObserver;
import app.presenter.profile.ProfileEditPresenter;
import app.ui.mine.listener.AvatarPreviewLongClickListener;
import com.sdk.work.utils.FileUtils;
import butterknife.BindView;
import io.reactivex.rxjava3.disposables.Disposable;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Full-screen avatar preview, opened from the profile editor (own avatar) and from a personal page
 * (anyone's avatar, with its user id). The more button and a long press open the avatar menu:
 * "save" writes the shown picture to the gallery; "choose" (own avatar only) picks a new picture
 * from the album, which is compressed, uploaded and set as the avatar. A new avatar is under review
 * until the server approves it, so its local file is kept as "imgPath" with the "avatarFalg" flag
 * set, and the profile screens show it meanwhile.
 */
public class AvatarPreviewV2Activity extends BaseRecycleActivity<ProfileEditPresenter>
        implements ProfileEditPresenter.ProfileEditView, AvatarSavePop.AvatarSaveListener {

    private static final String KEY_AVATAR = "key_avatar";
    private static final String KEY_CHECK_OWNER = "key_check_owner";
    private static final String KEY_UID = "key_uid";

    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;

    public String avatarUrl;
    public String uid;
    /**
     * True when the shown avatar is the signed-in user's own, so it may be changed.
     */
    public boolean ownAvatar;
    /**
     * The compressed local copy of the picture being uploaded.
     */
    public String pickedPath;
    public LoadingPopupView uploadPopup;
    public Disposable pickDisposable;

    /**
     * @param checkOwner false: the caller shows the signed-in user's own avatar; true: the avatar
     *                   belongs to uid, and it is one's own only when uid is the signed-in user.
     */
    public static void start(Context context, String avatarUrl, boolean checkOwner, String uid) {
        Intent intent = new Intent(context, AvatarPreviewV2Activity.class);
        intent.putExtra(KEY_AVATAR, avatarUrl);
        intent.putExtra(KEY_CHECK_OWNER, checkOwner);
        intent.putExtra(KEY_UID, uid);
        context.startActivity(intent);
    }

    /**
     * Opens the avatar menu. The choose row shows only in edit mode and for one's own avatar.
     */
    public static void setEditMode(AvatarPreviewV2Activity activity, boolean editMode) {
        AvatarSavePop pop = new AvatarSavePop(activity, editMode && activity.ownAvatar);
        pop.setOnAvatarSaveClickListener(activity);
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.popupType = PopupType.Bottom;
        pop.popupInfo = popupInfo;
        pop.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar_preview_v2);
        avatarUrl = getIntent().getStringExtra(KEY_AVATAR);
        uid = getIntent().getStringExtra(KEY_UID);
        boolean checkOwner = getIntent().getBooleanExtra(KEY_CHECK_OWNER, false);
        ownAvatar = !checkOwner || (App.instance.isLoggedIn() && TextUtils.equals(uid, App.instance.getLoginUid()));
        GlideUtils.loadImage(ivAvatar, avatarUrl);
        ivAvatar.setOnLongClickListener(new AvatarPreviewLongClickListener(this));
    }

    @Override
    public boolean isStatusBarLight() {
        return false;
    }

    @Override
    public ProfileEditPresenter createPresenter() {
        return new ProfileEditPresenter(this);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_more) {
            setEditMode(this, true);
        }
    }

    /**
     * Saves the picture as shown into the gallery.
     */
    @Override
    public void onSave() {
        Bitmap bitmap = BaseViewUtils.createBitmapFromView(ivAvatar);
        String path = bitmap == null ? null : FileUtils.saveBitmap(bitmap, true);
        UtilsToast.toast(TextUtils.isEmpty(path) ? "保存失败" : "保存成功");
    }

    /**
     * Picks a new avatar from the album; the result arrives as request 100.
     */
    @Override
    public void onChoose() {
        pickDisposable = new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, 100);
                    } else {
                        ToastUtils.show("用户拒绝导致获取失败");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            ToastUtils.show("获取图片失败");
            return;
        }
        String path = "";
        String[] projection = {MediaStore.Images.Media.DATA};
        Uri uri = data.getData();
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(projection[0]));
            }
            cursor.close();
        }
        if (TextUtils.isEmpty(path)) {
            ToastUtils.show("获取图片失败");
            return;
        }
        compressAndUpload(path);
    }

    /**
     * Compresses the picture into App.imageCacheDir, then asks for an upload token for it; the
     * upload itself follows in AvatarUploadObserver.
     */
    private void compressAndUpload(String path) {
        OnCompressListener listener = new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                if (file == null) {
                    return;
                }
                pickedPath = file.getPath();
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtil.getFileExtensionFromUrl(pickedPath));
                NetworkClient.subscribeOnMain(NetworkClient.createService(UploadTokenApi.class).getUploadToken(mimeType, "group_avatar"),
                        new AvatarUploadObserver(getPresenter(), pickedPath));

                PopupInfo popupInfo = new PopupInfo();
                popupInfo.isDismissOnBackPressed = false;
                popupInfo.isDismissOnTouchOutside = false;
                popupInfo.popupType = PopupType.Center;
                LoadingPopupView popupView = new LoadingPopupView(AvatarPreviewV2Activity.this, R.layout.pop_layout_loading);
                popupView.setTitle("正在上传...");
                popupView.popupInfo = popupInfo;
                popupView.show();
                uploadPopup = popupView;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("http", "error:" + e.getLocalizedMessage());
                ToastUtils.show("图片处理失败");
            }
        };
        Luban.Builder builder = Luban.with(this);
        builder.load(new File(path));
        builder.ignoreBy(900);
        builder.setTargetDir(String.valueOf(App.imageCacheDir));
        builder.setCompressListener(listener);
        builder.launch();
    }

    public void dismissUploadPopup() {
        if (uploadPopup != null) {
            uploadPopup.dismiss();
        }
    }

    /**
     * The file is stored; the stored key becomes the new avatar.
     */
    @Override
    public void onUploadSucceeded(String key, String url) {
        getPresenter().updateAvatar(new BeanUpdateAvatar(key));
    }

    @Override
    public void onUploadFailed(int code, String msg) {
        dismissUploadPopup();
        ToastUtils.show(TextUtils.isEmpty(msg) ? "文件上传失败" : msg);
    }

    /**
     * The avatar now waits for review: the local copy is shown here and on the profile screens.
     */
    @Override
    public void onAvatarUpdated() {
        dismissUploadPopup();
        PrefHelper.putBoolean("avatarFalg", true);
        PrefHelper.putString("imgPath", pickedPath);
        GlideUtils.loadImage(ivAvatar, pickedPath);
        ToastUtils.show("头像已提交审核");
    }

    @Override
    public void onUpdateError(int code, String msg) {
        dismissUploadPopup();
    }

    @Override
    public void onNameChanged(BeanName name) {
    }

    @Override
    public void onDisNameUpdated() {
    }

    @Override
    public void onDestroy() {
        if (pickDisposable != null) {
            pickDisposable.dispose();
            pickDisposable = null;
        }
        super.onDestroy();
    }
}
