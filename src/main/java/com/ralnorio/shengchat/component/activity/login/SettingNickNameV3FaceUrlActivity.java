/*
 * Profile setup step where the user settles on a nickname and an avatar before reaching
 * MainActivity. onCreate attaches helper click listeners and fills a three-column grid of default
 * avatars from the app config, with the first avatar preselected. It also requests a random name
 * from the account API, which comes back through onNameChanged. A camera shot (request 101) or a
 * gallery pick (request 100) comes back in onActivityResult, is compressed with Luban, and is sent
 * off with an upload-token request whose outcome arrives in onUploadSucceeded or onUploadFailed.
 * Two presenter callbacks each set one flag and post message 1000. ActivityHandler saves the
 * session and opens MainActivity only once both flags are true.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDefaultAvatar;
import com.ralnorio.shengchat.network.modle.bean.BeanAppConfig;
import com.ralnorio.shengchat.network.modle.bean.login.BeanName;
import com.sdk.work.utils.GlideUtils;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import app.callbacks.FileProviderConfig;
import app.callbacks.UserSessionManager;
import app.login.NickNameTextWatcher;
import app.login.NickNameV3AvatarChooseClick;
import app.login.NickNameV3AvatarPickClick;
import app.login.NickNameV3SubmitAvatarClick;
import app.login.NickNameV3RandomNameClick;
import app.login.NickNameV3SaveClick;
import app.network.NetworkClient;
import app.network.api.AccountApi;
import app.network.api.UploadTokenApi;
import app.presenter.profile.AvatarUploadObserver;
import app.presenter.profile.ProfileEditPresenter;
import app.presenter.profile.ProfileEditPresenter.ProfileEditView;
import app.presenter.profile.ProfileNameObserver;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SettingNickNameV3FaceUrlActivity extends BaseRecycleActivity<ProfileEditPresenter> implements ProfileEditView {

    @BindView(R.id.et_name)
    public EditText mEtNickname;
    @BindView(R.id.tv_next)
    public TextView mTvNext;
    @BindView(R.id.iv_close)
    public ImageView mIvClose;
    @BindView(R.id.iv_face_url)
    public ImageView mIvFaceUrl;
    @BindView(R.id.tv_face_des)
    public ImageView mTvFaceDes;
    @BindView(R.id.rl_default)
    public RecyclerView mRlDefault;
    @BindView(R.id.tv_reset)
    public TextView mTvReset;

    /**
     * Grid adapter; onUploadSucceeded sets its selectedPosition to Integer.MAX_VALUE, which
     * matches no cell, so no default avatar stays highlighted after a custom upload.
     */
    public AdapterDefaultAvatar adapter;
    /**
     * Assigned only after compression succeeds and the upload request has been subscribed; every
     * upload and update callback closes it through dismissUploadPopup.
     */
    public LoadingPopupView uploadPopup;
    /**
     * Never assigned in this class; the handler dismisses it only if another class has set it.
     */
    public LoadingPopupView loadingPopup;
    /**
     * Filled from the server's random name in onNameChanged; the handler writes it into the user
     * session.
     */
    public String nickName = "";
    /**
     * Avatar reference that ends up in the session: first the path of the first default avatar,
     * then the local path of a compressed upload.
     */
    public String facePath = "";
    /**
     * Set to true by onAvatarUpdated; the handler needs this flag and faceSaved both true before
     * it leaves the screen.
     */
    public boolean nameSaved = false;
    public boolean faceSaved = false;

    /**
     * The handler holds this activity weakly, so a message still in the queue does not keep a
     * destroyed activity alive.
     */
    public final SettingNickNameV3FaceUrlActivity.ActivityHandler handler =
            new SettingNickNameV3FaceUrlActivity.ActivityHandler(this);

    /**
     * Subscriptions from the permission requests, kept so onDestroy can dispose them.
     */
    public Disposable pickDisposable;
    public Disposable cameraDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_nick_name_face_urlv3);

        // 返回
        mIvClose.setOnClickListener(new NickNameV3SaveClick(this));

        // 昵称
        mEtNickname.addTextChangedListener(new NickNameTextWatcher(this));

        // 头像相关
        mIvFaceUrl.setOnClickListener(new NickNameV3AvatarChooseClick(this));
        mTvFaceDes.setOnClickListener(new NickNameV3AvatarPickClick(this));

        // 下一步
        mTvNext.setOnClickListener(new NickNameV3SubmitAvatarClick(this));

        mTvReset.setOnClickListener(new NickNameV3RandomNameClick(this));

        // Runs before the random name arrives, so Next starts disabled while the field is empty.
        initViews();

        mRlDefault.setLayoutManager(new GridLayoutManager(this, 3));
        // The config list must hold at least one entry, because get(0) below reads the first
        // avatar.
        List<BeanAppConfig.UserBean.DefaultAvatarBean> avatars = App.instance.getAppConfig().getUser().getDefault_avatar();
        adapter = new AdapterDefaultAvatar(this, avatars);
        mRlDefault.setAdapter(adapter);



        GlideUtils.loadImageRadius(mIvFaceUrl, avatars.get(0).getUrl(), 60);
        facePath = avatars.get(0).getPath();
        // selectListener is a static field on the adapter and outlives this activity; onDestroy
        // clears it only while it still points here.
        AdapterDefaultAvatar.selectListener = new DefaultAvatarSelectListener(this, avatars);
        // 获取随机姓名
        ProfileEditPresenter presenter = getPresenter();
        // ProfileNameObserver passes the reply to the presenter; the display name then reaches
        // onNameChanged on the main thread.
        NetworkClient.subscribeOnMain(NetworkClient.createService(AccountApi.class).getRandomUserName(), new ProfileNameObserver(presenter));


    }


    /**
     * Next stays disabled until the nickname field holds text (the name watcher enables it).
     */
    public void initViews() {
        mTvNext.setEnabled(!TextUtils.isEmpty(mEtNickname.getText()));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingNickNameV3FaceUrlActivity.class));
    }

    @Override
    public ProfileEditPresenter createPresenter() {
        return new ProfileEditPresenter(this);
    }

    @Override
    public void onUploadSucceeded(String filePath, String avatarUrl) {
        dismissUploadPopup();
        this.facePath = filePath;
        GlideUtils.loadImageRadius(mIvFaceUrl, avatarUrl, 90);
        adapter.selectedPosition = Integer.MAX_VALUE;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUploadFailed(int errorCode, String errMsg) {
        dismissUploadPopup();
    }

    @Override
    public void onNameChanged(BeanName beanName) {
        nickName = beanName.getDisplay_name();
        // nickName is assigned before setText, so it already holds the new name when the attached
        // text watcher fires.
        mEtNickname.setText(beanName.getDisplay_name());
    }

    @Override
    public void onAvatarUpdated() {
        dismissUploadPopup();
        nameSaved = true;
        handler.sendEmptyMessage(1000);
    }

    @Override
    public void onUpdateError(int errorCode, String errMsg) {
        dismissUploadPopup();
    }
    @Override
    public void onDisNameUpdated() {
        faceSaved = true;
        handler.sendEmptyMessage(1000);
    }

    public void dismissUploadPopup() {
        if (uploadPopup != null) uploadPopup.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery also lands here, so cancelling shows the failure toast
        // too.
        if (resultCode != RESULT_OK) {
            ToastUtils.show("获取图片失败");
            return;
        }

        // 1. 解析不同入口的图片路径
        String originalPath = "";
        switch (requestCode) {
            case 101: // 拍照回调
                // capturePath is null unless a capture was started in this instance;
                // TextUtils.isEmpty below treats null as empty and shows the toast.
                originalPath = capturePath;
                break;

            case 100: // 相册选择回调
                Uri albumUri = data.getData();
                if (albumUri == null) return;
                // The gallery returns a content URI; the DATA column gives the file path that
                // Luban needs, and a missing row returns silently with no toast.
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(albumUri, projection, null, null, null);
                if (cursor == null) return;
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return;
                }
                originalPath = cursor.getString(cursor.getColumnIndex(projection[0]));
                cursor.close();
                break;
        }

        // Any other request code leaves originalPath empty and so falls to the failure toast.
        if (!TextUtils.isEmpty(originalPath)) {
            compressAndUploadImage(originalPath);
        } else {
            ToastUtils.show("获取图片失败");
        }
    }


    public String capturePath;

    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    public static void requestCameraPermission(SettingNickNameV3FaceUrlActivity activity) {
        // RxPermissions emits true only when every requested permission is granted, so denying
        // either one goes to the failure toast.
        activity.cameraDisposable = new RxPermissions(activity)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // The file is named by the current time in milliseconds under the image
                        // cache; its path is stored first so onActivityResult case 101 can read
                        // it.
                        File file = new File(App.imageCacheDir, System.currentTimeMillis() + ".jpg");
                        activity.capturePath = file.getAbsolutePath();
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(activity,
                                    FileProviderConfig.APP_AUTHORITY, file);
                        } else {
                            uri = Uri.fromFile(file);
                        }

                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        // Request code 101 matches the camera case in onActivityResult.
                        activity.startActivityForResult(intent, 101);
                    } else {
                        ToastUtils.show("获取权限失败");
                    }
                });
    }

    public static void requestStoragePermission(SettingNickNameV3FaceUrlActivity activity) {
        activity.pickDisposable = new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        // Request code 100 matches the gallery case, which resolves the returned
                        // URI to a file path.
                        activity.startActivityForResult(intent, 100);
                    } else {
                        ToastUtils.show("用户拒绝导致获取失败");
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (pickDisposable != null) {
            pickDisposable.dispose();
            pickDisposable = null;
        }
        if (cameraDisposable != null) {
            cameraDisposable.dispose();
            cameraDisposable = null;
        }
        // The instance check keeps a newer instance from losing the listener it registered when an
        // older instance is destroyed.
        if (AdapterDefaultAvatar.selectListener instanceof DefaultAvatarSelectListener
                && ((DefaultAvatarSelectListener) AdapterDefaultAvatar.selectListener).activity == this) {
            AdapterDefaultAvatar.selectListener = null;
        }
        super.onDestroy();
    }

    /**
     * Luban skips compressing files of 900 KB or less (ignoreBy is in KB) and writes its output to
     * App.imageCacheDir. onSuccess asks for an upload token whose MIME type comes from the file
     * extension, so "x.jpg" gives "image/jpeg". It then shows a popup that neither the back key
     * nor an outside touch can close, so only the upload or update callbacks dismiss it.
     */
    private void compressAndUploadImage(String path) {
        OnCompressListener listener = new OnCompressListener() {
            @Override public void onStart() {}

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    // 上传压缩后的头像
                    ProfileEditPresenter presenter = getPresenter();
                    String filePath = file.getPath();
                    AvatarUploadObserver observer = new AvatarUploadObserver(presenter, filePath);
                    String fileExtension = FileUtil.getFileExtensionFromUrl(filePath);
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                    NetworkClient.subscribeOnMain(NetworkClient.createService(UploadTokenApi.class).getUploadToken(mimeType, "group_avatar"), observer);

                    // 显示上传进度
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.isDismissOnBackPressed = false;
                    popupInfo.isDismissOnTouchOutside = false;
                    popupInfo.popupType = PopupType.Center;
                    LoadingPopupView popupView = new LoadingPopupView(SettingNickNameV3FaceUrlActivity.this, R.layout.pop_layout_loading);
                    popupView.setTitle("正在上传...");
                    popupView.popupInfo = popupInfo;
                    popupView.show();
                    uploadPopup = popupView;
                }
            }

            // Compression failed before any popup was shown, so there is nothing to dismiss.
            @Override public void onError(Throwable e) {
                Log.e("http", "error:" + e.getLocalizedMessage());
                ToastUtils.show("图片处理失败");
            }
        };

        // 压缩图片
        Luban.Builder builder = Luban.with(this);
        File file = new File(path);
        builder.load(file);
        builder.ignoreBy(900);
        builder.setTargetDir(String.valueOf(App.imageCacheDir));
        builder.setCompressListener(listener);
        builder.launch();
    }

    /**
     * The grid's selection target: the default-avatar click listener reads the activity and the
     * avatar list through it.
     */
    public static class DefaultAvatarSelectListener implements AdapterDefaultAvatar.OnAvatarSelectListener {
        /**
         * onDestroy compares this reference with the current activity to decide whether to clear
         * the adapter's static listener.
         */
        public final SettingNickNameV3FaceUrlActivity activity;
        public final List<BeanAppConfig.UserBean.DefaultAvatarBean> avatars;

        public DefaultAvatarSelectListener(SettingNickNameV3FaceUrlActivity activity, List<BeanAppConfig.UserBean.DefaultAvatarBean> avatars) {
            this.activity = activity;
            this.avatars = avatars;
        }
    }

    /**
     * Handles only message 1000, posted by the two update callbacks; other codes are ignored.
     */
    public static class ActivityHandler extends Handler {
        public final WeakReference<SettingNickNameV3FaceUrlActivity> activityRef;

        public ActivityHandler(SettingNickNameV3FaceUrlActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                SettingNickNameV3FaceUrlActivity activity = activityRef.get();
                // A null reference means the activity is already collected; both flags are checked
                // so that only the second of the two callbacks triggers navigation.
                if (activity != null && activity.nameSaved && activity.faceSaved) {
                    Log.e("------3", activity.nickName);
                    UserSessionManager.getInstance().setUserName(activity.nickName);
                    // facePath is a config path or a local upload path, not the server URL shown
                    // in onUploadSucceeded.
                    UserSessionManager.getInstance().setAvatarUrl(activity.facePath);
                    if (activity.loadingPopup != null) activity.loadingPopup.dismiss();
                    MainActivity.start(activity);
                    activity.finish();
                }
            }
        }
    }
}
