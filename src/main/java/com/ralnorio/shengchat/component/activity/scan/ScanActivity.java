/*
 * Scans QR codes, either live from the camera or from an image picked in the gallery, and turns
 * the decoded text into a share id that is looked up on the server. On the camera path, onCreate
 * builds a DefaultCameraScan, checkCameraPermission starts it or asks for the camera permission,
 * and onScanResultCallback passes each result to handleScanCode. On the gallery path, onClick asks
 * for storage permissions and opens the picker, then onActivityResult resolves the picked image to
 * a file path and decodes it with QrDecodeTask on a background thread. The share-details reply is
 * handled in showShareDetails, which fetches group info or starts PersonalPageActivity; both
 * lookups cast getPresenter() to the GroupDetailPresenter made in createPresenter. The camera is
 * released in onDestroy.
 */
package com.ralnorio.shengchat.component.activity.scan;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.ViewfinderView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import activity.scan.decode.QrDecodeTask;
import app.network.NetworkClient;
import app.network.api.GroupApi;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupInfosV2;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.ralnorio.shengchat.network.modle.bean.home.BeanShareDetails;
import app.group.view.BlankPresenter;
import app.group.view.GroupDetailPresenter;
import app.group.view.OpenGroupChatObserver;
import app.group.view.ShareDetailsObserver;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import com.tbruyelle.rxpermissions3.RxPermissions;

public class ScanActivity extends BaseRecycleActivity implements CameraScan.OnScanResultCallback, GroupDetailPresenter.GroupDetailView, BlankPresenter.BlankView{
    public CameraScan cameraPresenter;
    public PreviewView previewView;
    public ViewfinderView viewfinderView;
    public View flashlightView;

    @BindView(R.id.tv_thumb)
    public TextView tvThumb;

    /**
     * Static entry point that forwards to the instance handleScanCode, so a caller holding only
     * the activity reference takes the same empty check and share lookup as a camera scan.
     */
    public static void handleScanCode(ScanActivity activity, String url) {
        activity.handleScanCode(url);
    }

    @Override
    public Object createPresenter() {
        // handleScanCode and showShareDetails both cast getPresenter() to GroupDetailPresenter, so
        // changing this type breaks those casts at runtime.
        return new GroupDetailPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_scan);
        previewView =findViewById(R.id.previewView);
        viewfinderView = findViewById(R.id.viewfinderView);
        flashlightView = findViewById(R.id.ivFlashlight);
        if (flashlightView != null) {
            // The listener reads cameraPresenter when it is clicked, not when it is attached, so
            // it works even though cameraPresenter is only assigned further down; before that a
            // click does nothing.
            flashlightView.setOnClickListener(view -> {
                if (cameraPresenter != null) {
                    // The torch state is read from the camera itself, and the icon's selected
                    // state is set to the new value, so the icon and the torch stay in step.
                    boolean isTorchOn = ((DefaultCameraScan) cameraPresenter).isTorchEnabled();
                    ((DefaultCameraScan) cameraPresenter).enableTorch(!isTorchOn);
                    if (flashlightView != null) {
                        flashlightView.setSelected(!isTorchOn);
                    }
                }
            });
        }
        // The scanner must exist before checkCameraPermission runs, because that method does
        // nothing while cameraPresenter is null.
        cameraPresenter = new DefaultCameraScan(this,previewView);
        // 设置扫码结果回调
        ((DefaultCameraScan) cameraPresenter).setOnScanResultCallback(this);
        checkCameraPermission();
        new BlankPresenter(this);
    }

    public void checkCameraPermission() {
        if (cameraPresenter != null) {
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            boolean isHasPermission = (permission == PackageManager.PERMISSION_GRANTED);
            if (isHasPermission) {
                // 已有相机权限，开启相机
                ((DefaultCameraScan)cameraPresenter).startCamera();
            } else {
                com.king.zxing.util.LogUtils.d("checkPermissionResult != PERMISSION_GRANTED");
                // The request code 134 must match the check in onRequestPermissionsResult, which
                // is where the camera gets started once the user answers.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 134);
            }
        }
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (cameraPresenter != null) {
            // 释放相机
            ((DefaultCameraScan)cameraPresenter).release();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If the permission is granted, checkCameraPermission runs again, now sees it granted and
        // starts the camera; if it is denied, the screen closes, because it cannot scan without
        // the camera.
        if (requestCode == 134) {
            if (app.common.util.CommonUtils.hasGrantedPermission(Manifest.permission.CAMERA, permissions, grantResults)) {
                checkCameraPermission();
            } else {
                finish();
            }
        }
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ScanActivity.class));
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // The decoded text goes through the same handleScanCode path that a gallery decode can
        // reach, so empty text gets the same "not recognized" toast.
        String resultStr = result.getText();
        Log.d("onScanResultCallback",resultStr);
        handleScanCode(resultStr);
        return false;
    }

    @OnClick({R.id.iv_back, R.id.tv_thumb})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_thumb:{
                // Storage permissions are asked for each time the thumbnail is tapped; only when
                // they are granted is the picker opened, with request code 2, which equals
                // CODE_SELECT_PHOTO in onActivityResult.
                RxPermissions permissionRequester = new RxPermissions(this);
                permissionRequester
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                // 动态权限被允许
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        "image/*");
                                startActivityForResult(intent, 2);
                            } else {
                                com.sdk.work.utils.toast.ToastUtils.show("获取存储权限失败，无法打开相册");
                            }
                        });
            }break;
        }
    }
    private static final int CODE_SELECT_PHOTO = 2 ;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null intent is ignored, and no decode starts.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case CODE_SELECT_PHOTO:
                    String path = null;
                    Uri uri = data.getData();
                    Log.d("uri=intent.getData :", "" + uri);
                    //如果是document类型的uri ，通过document的id来进行处理
                    if (DocumentsContract.isDocumentUri(this, uri)) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        Log.d("getDocumentId(uri) :", "" + docId);
                        Log.d("uri.getAuthority() :", "" + uri.getAuthority());
                        //使用 ： 隔开的，截取后面的id字符串
                        if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                            String wholeID = DocumentsContract.getDocumentId(uri);
                            String[] ids = wholeID.split(":");
                            String id = ids[1];
                            String selection = MediaStore.Images.Media._ID + "=" + id;
                            path = app.common.util.CommonUtils.getDataColumn(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                            try {
                                // A downloads document id must parse as a long to be appended to
                                // the public downloads URI; a non-numeric id is logged and leaves
                                // path null, so no decode starts.
                                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                                path = app.common.util.CommonUtils.getDataColumn(this, contentUri, null);
                            } catch (NumberFormatException e) {
                                Log.w("onActivityResult", "non-numeric download id: " + docId);
                            }
                        }
                        // content 类型的就用通用的方法去获取
                    } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                        path = app.common.util.CommonUtils.getDataColumn(this, uri, null);
                    }

// 到这里你就获取到图片的路径path，拿到这个路径点就可以进行别的操作了
                    com.king.zxing.util.LogUtils.d("path:" + path);
                    if (!TextUtils.isEmpty(path)) {
                        // Decoding runs on a new thread so that reading and decoding the image
                        // file do not block the UI thread.
                        new Thread(new QrDecodeTask(this, path)).start();
                    }
                    break;
            }
        }
    }

    public final void handleScanCode(String url) {
        Log.e("--------", "" + url);
        if(TextUtils.isEmpty(url) ){
            ToastUtil.toastShortMessage("未识别二维码，请重新扫描");
            return  ;
        }  else {
            GroupDetailPresenter presenter = (GroupDetailPresenter) getPresenter();
            // The share id is the text after the last slash, for example "a/b/abc123" gives
            // "abc123"; text with no slash gives lastIndexOf -1, so the whole string is used.
            String shareID = url.substring(url.lastIndexOf("/")+1,url.length());
            // The reply goes to ShareDetailsObserver with the presenter; the share type it carries
            // is acted on in showShareDetails.
            NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).getShareDetails(shareID), new ShareDetailsObserver(presenter));
        }
    }

    @Override
    public void showShareInfo(BeanGroupShareInfo bean) {

    }

    @Override
    public void showGroupDetail(BeanGroupInfosV2 beanGroupInfos, BeanGroupMembers beanGroupMembers) {

    }

    @Override
    public void showShareDetails(BeanShareDetails bean) {
        // The share type picks the action: "group" fetches group info, "user" and "home" both
        // start PersonalPageActivity with the share's info id, "topic" and "dynamic" do nothing,
        // and any other type shows the "not recognized" toast.
        String type = bean.getShare().getType();
        if (type.equals("group")) {
            // Only the id is copied into the InfoBean, and that id alone is what the group-info
            // request needs.
            BeanGroupShareInfo.InfoBean infoBean = new BeanGroupShareInfo.InfoBean();
            infoBean.setId(bean.getShare().getInfo().getId());
            GroupDetailPresenter presenter = (GroupDetailPresenter) getPresenter();
            NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).getGroupInfo(infoBean.getId()), new OpenGroupChatObserver(presenter));
        } else if (type.equals("topic")) {

        } else if (type.equals("dynamic")) {

        } else if (type.equals("user")) {
            PersonalPageActivity.start(this, bean.getShare().getInfo().getId());
        } else if (type.equals("home")) {
            PersonalPageActivity.start(this, bean.getShare().getInfo().getId());
        } else {
            ToastUtil.toastShortMessage("未识别二维码，请重新扫描");
        }
    }

    @Override
    public void updateSwitch(Object o, Switch aSwitch) {

    }

    @Override
    public void showMessageReceiveOption(boolean b) {

    }

    @Override
    public void onSwitchError(int i, String s) {

    }

    @Override
    public void onScanResultFailure() {
        // Scan failures are left to the interface's default handling.
        CameraScan.OnScanResultCallback.super.onScanResultFailure();
    }

    @Override
    public void onGroupInfosError(int i, String s) {

    }

    @Override
    public void onGroupInfoLoadError(int code, String msg) {

    }

    @Override
    public void onShareInfoError(int code, String msg) {
    }


}
