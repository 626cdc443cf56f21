/*
 * Control runs from the more button through showAvatarMenu to AvatarSavePop, whose callbacks land
 * in onSave or onChoose. onChoose asks for storage permissions and starts the gallery picker as
 * request 100; onActivityResult turns the returned uri into a file path, compresses it with Luban
 * and requests an upload token with an AvatarTokenObserver that carries the presenter and the
 * compressed path. The AvatarView callbacks showAvatar and showUploadError show the outcome. The
 * only state kept here is the permission subscription, disposed in onDestroy.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.widget.popup.AvatarSavePop;
import com.ralnorio.shengchat.network.modle.bean.user.BeanUploadAvatar;
import com.sdk.work.utils.BaseViewUtils;
import com.sdk.work.utils.GlideUtils;
import com.sdk.work.utils.UtilsToast;
import com.sdk.work.utils.toast.ToastUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.io.File;

import app.network.NetworkClient;
import app.network.api.UploadTokenApi;
import app.presenter.user.AvatarPresenter;
import app.presenter.user.AvatarTokenObserver;
import app.ui.callback.AvatarPreviewLongClickListener;
import com.sdk.work.utils.FileUtils;
import butterknife.BindView;
import io.reactivex.rxjava3.disposables.Disposable;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Full-screen preview of one's own avatar (from MyProfileActivity). The more button opens the
 * avatar menu with "save" and "choose"; a long press opens it with "save" only. A chosen picture is
 * compressed, uploaded (token, then Qiniu) and set as the avatar through AvatarPresenter.
 */
public class AvatarPreviewActivity extends BaseRecycleActivity<AvatarPresenter>
        implements AvatarPresenter.AvatarView, AvatarSavePop.AvatarSaveListener {

    private static final String KEY_PATH = "key_path";

    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;

    /**
     * Holds the permission request from onChoose so onDestroy can dispose it and a late answer
     * cannot start the picker from a finished activity.
     */
    public Disposable pickDisposable;

    public static void start(Context context, String path) {
        Intent intent = new Intent(context, AvatarPreviewActivity.class);
        intent.putExtra(KEY_PATH, path);
        context.startActivity(intent);
    }

    /**
     * Opens the avatar menu; showChoose adds the row that picks a new avatar.
     */
    public static void showAvatarMenu(AvatarPreviewActivity activity, boolean showChoose) {
        // showChoose goes straight to the popup; onClick passes true, so the more button always
        // offers choose.
        AvatarSavePop pop = new AvatarSavePop(activity, showChoose);
        pop.setOnAvatarSaveClickListener(activity);
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.popupType = PopupType.Bottom;
        pop.popupInfo = popupInfo;
        pop.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar_preview);
        GlideUtils.loadImage(ivAvatar, getIntent().getStringExtra(KEY_PATH));
        ivAvatar.setOnLongClickListener(new AvatarPreviewLongClickListener(this));
    }

    @Override
    public boolean isStatusBarLight() {
        return false;
    }

    @Override
    public AvatarPresenter createPresenter() {
        return new AvatarPresenter(this);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_more) {
            showAvatarMenu(this, true);
        }
    }

    @Override
    public void onSave() {
        // The bitmap is drawn from the view, so the saved file is what is on screen at the view's
        // size, not the source file; a null bitmap or an empty returned path reports failure.
        Bitmap bitmap = BaseViewUtils.createBitmapFromView(ivAvatar);
        String path = bitmap == null ? null : FileUtils.saveBitmap(bitmap, true);
        UtilsToast.toast(TextUtils.isEmpty(path) ? "保存失败" : "保存成功");
    }

    @Override
    public void onChoose() {
        pickDisposable = new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        // Request code 100 must match the check in onActivityResult; with any
                        // other value the picked picture would go unhandled.
                        startActivityForResult(intent, 100);
                    } else {
                        ToastUtils.show("用户拒绝导致获取失败");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are passed to super and otherwise ignored.
        if (requestCode != 100) {
            return;
        }
        // A cancelled pick or a result without a uri ends with the failure toast.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            ToastUtils.show("获取图片失败");
            return;
        }
        // path starts empty so that a null cursor, a cursor with no rows and a null DATA value all
        // fall into the same empty check below.
        String path = "";
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(data.getData(), projection, null, null, null);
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
        Luban.Builder builder = Luban.with(this);
        builder.load(new File(path));
        // Luban leaves files below this size, in KB, uncompressed.
        builder.ignoreBy(900);
        // Compressed output goes to the app's image cache directory, not beside the original.
        builder.setTargetDir(String.valueOf(App.imageCacheDir));
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                if (file == null) {
                    return;
                }
                // The upload uses the compressed file's path, and its extension picks the MIME
                // type sent with the token request: a .jpg file gives image/jpeg.
                String filePath = file.getPath();
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtil.getFileExtensionFromUrl(filePath));
                NetworkClient.subscribeOnMain(NetworkClient.createService(UploadTokenApi.class).getUploadToken(mimeType, "group_avatar"),
                        new AvatarTokenObserver(getPresenter(), filePath));
            }

            @Override
            public void onError(Throwable e) {
                // A compression failure is logged under the tag http and shown as a toast; no
                // upload is attempted.
                Log.e("http", "error:" + e.getLocalizedMessage());
                ToastUtils.show("图片处理失败");
            }
        });
        builder.launch();
    }

    @Override
    public void showAvatar(BeanUploadAvatar bean) {
        // A null bean leaves the current picture on screen.
        if (bean != null) {
            GlideUtils.loadImage(ivAvatar, bean.avatar_url);
        }
    }

    @Override
    public void showUploadError(int code, String message) {
        // An empty message falls back to a generic upload-failure text.
        ToastUtils.show(TextUtils.isEmpty(message) ? "文件上传失败" : message);
    }

    @Override
    public void onDestroy() {
        // Disposing drops the pending permission callback, which captures this activity.
        if (pickDisposable != null) {
            pickDisposable.dispose();
            pickDisposable = null;
        }
        super.onDestroy();
    }
}
