/*
 * Runs a feedback form: the user types text, attaches up to six images and submits both. Each
 * image comes from the camera or the gallery, is compressed with Luban into App.cacheDir and is
 * uploaded through GroupAvatarUploadPresenter. onUploaded then appends the image's URL and local
 * path to two parallel lists, and refreshImageViews redraws the thumbnails. Tapping a thumbnail
 * offers to delete it by index from both lists. Submit sends the text and the uploaded URLs
 * through UserApi, and a loading popup covers each compress-and-upload and the submit until a
 * result callback dismisses it.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.Manifest;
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.widget.popup.PersonalBottomPop;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanFeedBack;
import com.sdk.work.utils.toast.ToastUtils;

import app.callbacks.FileProviderConfig;
import app.common.util.CommonUtils;
import g.q.a.i.presenter.GroupAvatarUploadPresenter;
import g.q.a.i.presenter.GroupAvatarUploadPresenterObserver;
import app.network.NetworkClient;
import app.network.api.UserApi;
import app.ui.mine.listener.FeedBackTextWatcher;
import com.lxj.xpopup.core.PopupInfo;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FeedBackActivity extends BaseRecycleActivity implements GroupAvatarUploadPresenter.GroupAvatarUploadView {

    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;

    @BindView(R.id.tv_num)
    public TextView tv_num;

    @BindView(R.id.my_suggess_submit)
    public EditText my_suggess_submit;

    @BindView(R.id.submit_tv)
    public TextView submit_tv;

    @BindView(R.id.iv_feedback1)
    public ImageView iv_feedback1;
    @BindView(R.id.iv_feedback2)
    public ImageView iv_feedback2;
    @BindView(R.id.iv_feedback3)
    public ImageView iv_feedback3;
    @BindView(R.id.iv_feedback4)
    public ImageView iv_feedback4;
    @BindView(R.id.iv_feedback5)
    public ImageView iv_feedback5;
    @BindView(R.id.iv_feedback6)
    public ImageView iv_feedback6;

    @BindView(R.id.iv_add1)
    public ImageView iv_add1;
    @BindView(R.id.iv_add2)
    public ImageView iv_add2;

    @BindView(R.id.layout_feedback1)
    public LinearLayout layout_feedback1;
    @BindView(R.id.layout_feedback2)
    public LinearLayout layout_feedback2;

    /**
     * Server URLs of uploaded images, sent with the feedback; index i pairs with imagePaths index
     * i and with thumbnail slot i+1.
     */
    public List<String> imageUrls = new ArrayList<>();
    /**
     * Local paths of the same images, used to draw thumbnails; onUploaded and the delete dialog
     * keep it in step with imageUrls.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * onActivityResult uses these request codes to tell a gallery pick from a camera shot.
     */
    private static final int REQUEST_CODE_READ_GALLERY = 101;
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * File the camera is told to write to; set before the camera starts and read back when its
     * result arrives.
     */
    public String cameraImagePath;
    public String selectedImagePath;
    /**
     * Latest popup built by showLoading; the callbacks dismiss whichever popup this field holds.
     */
    public LoadingPopupView loadingPopup;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        mTvTitleTitle.setText("意见反馈");
        my_suggess_submit.addTextChangedListener(new FeedBackTextWatcher(this));
    }

    @Override
    public Object createPresenter() {
        return new GroupAvatarUploadPresenter(this);
    }

    /**
     * Compression starts at launch and reports to listener. ignoreBy(900) lets Luban pass files
     * under 900 KB through unchanged, and the output goes to App.cacheDir.
     */
    public final void compressImage(String path, OnCompressListener listener) {
        Luban.Builder photo = Luban.with(this);
        File file = new File(path);
        photo.load(file);
        photo.ignoreBy(900);
        photo.setTargetDir(String.valueOf(App.cacheDir));
        photo.setCompressListener(listener);
        photo.launch();
    }

    /**
     * Results that are not RESULT_OK return at once, without reaching super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_READ_GALLERY:
                // The gallery returns a content URI, and the file path is read from its MediaStore
                // DATA column. A null URI, a null cursor or an empty result drops the pick without
                // showing a popup.
                Uri uri = data.getData();
                if (null == uri) {
                    return;
                }
                String[] proj = {MediaStore.Images.Media.DATA};
                @SuppressWarnings("deprecation") Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                if (null == cursor) {
                    return;
                }
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return;
                }
                selectedImagePath = cursor.getString(cursor.getColumnIndex(proj[0]));
                // Closed before compression, since only the path string is needed after this.
                cursor.close();
                compressImage(selectedImagePath, new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Only a non-null compressed file is passed to the presenter for upload.
                        if (file != null) {
                            ((GroupAvatarUploadPresenter) getPresenter()).uploadAvatar(file.getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error ends the attempt here: the popup is dismissed and
                        // both lists stay unchanged.
                        Log.e("http", "error:" + e.getLocalizedMessage());
                        ToastUtils.show("图片处理失败");
                        loadingPopup.dismiss();
                    }
                });
                // Shown while compression and upload run. It is dismissed in onUploaded,
                // onUploadFailed, showError or on a compression error.
                showLoading(false);
                break;
            case REQUEST_CODE_CAMERA:
                // The camera wrote straight to cameraImagePath through EXTRA_OUTPUT, so data is
                // not read; the rest matches the gallery branch.
                selectedImagePath = cameraImagePath;
                compressImage(selectedImagePath, new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file != null) {
                            ((GroupAvatarUploadPresenter) getPresenter()).uploadAvatar(file.getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("http", "error:" + e.getLocalizedMessage());
                        ToastUtils.show("图片处理失败");
                        loadingPopup.dismiss();
                    }
                });
                showLoading(false);
                break;
            default:
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks for confirmation before deleting the image at index, 0 to 5 as mapped in onClick.
     */
    public final void showDeleteDialog(int index) {
        PersonalBottomPop deleteStation2Pop = new PersonalBottomPop(this, "确定删除此图片吗？");
        PopupInfo popupConfig = new PopupInfo();
        // Picks the Center popup type for a centre pop and Bottom for any other.
        if ((Object) deleteStation2Pop instanceof CenterPopupView) {
            popupConfig.popupType = com.lxj.xpopup.enums.PopupType.Center;
        } else {
            popupConfig.popupType = com.lxj.xpopup.enums.PopupType.Bottom;
        }
        deleteStation2Pop.popupInfo = popupConfig;
        deleteStation2Pop.show();
        deleteStation2Pop.setOnBrocastTypeListenner(new PersonalBottomPop.BrocastRemoveListener() {
            @Override
            public void onRemoveBrocast() {
                // Both lists lose the same index, so URLs and paths stay paired.
                imageUrls.remove(index);
                imagePaths.remove(index);
                refreshImageViews(imagePaths);
                // refreshImageViews loads only the newest slot, so each remaining path is reloaded
                // into slots 1..n to shift later images left. For example, deleting index 0 of
                // three leaves two paths, and slots 1 and 2 get the old second and third images.
                ImageView[] views = {iv_feedback1, iv_feedback2, iv_feedback3, iv_feedback4, iv_feedback5, iv_feedback6};
                for (int i = 0; i < imagePaths.size(); i++) {
                    CommonUtils.loadCornerImageSmall(FeedBackActivity.this, imagePaths.get(i), views[i]);
                }
            }
        });
    }

    /**
     * Sets which thumbnail slots and add buttons are visible for paths.size() and loads only the
     * image at the last index; other visible slots keep what they showed before. From three images
     * on, layout_feedback2 and iv_add2 appear and iv_add1 is hidden. At six images both add
     * buttons are hidden, so no further image can be added.
     */
    public final void refreshImageViews(ArrayList<String> paths) {
        switch (paths.size()) {
            // One image shows slot 1 and iv_add1 and hides slots 2 and 3 and layout_feedback2,
            // which also covers dropping from two images to one after a delete.
            case 1:
                CommonUtils.loadCornerImageSmall(this, paths.get(0), iv_feedback1);
                iv_feedback1.setVisibility(View.VISIBLE);

                iv_feedback2.setVisibility(View.GONE);
                iv_feedback3.setVisibility(View.GONE);
                layout_feedback2.setVisibility(View.GONE);

                iv_add1.setVisibility(View.VISIBLE);
                break;
            case 2:
                CommonUtils.loadCornerImageSmall(this, paths.get(1), iv_feedback2);
                iv_feedback2.setVisibility(View.VISIBLE);
                iv_feedback1.setVisibility(View.VISIBLE);

                iv_feedback3.setVisibility(View.GONE);
                layout_feedback2.setVisibility(View.GONE);

                iv_add1.setVisibility(View.VISIBLE);
                break;
            case 3:
                CommonUtils.loadCornerImageSmall(this, paths.get(2), iv_feedback3);
                iv_feedback2.setVisibility(View.VISIBLE);
                iv_feedback1.setVisibility(View.VISIBLE);
                iv_feedback3.setVisibility(View.VISIBLE);
                layout_feedback2.setVisibility(View.VISIBLE);

                iv_feedback4.setVisibility(View.GONE);
                iv_add2.setVisibility(View.VISIBLE);
                iv_add1.setVisibility(View.GONE);
                break;
            case 4:
                CommonUtils.loadCornerImageSmall(this, paths.get(3), iv_feedback4);
                iv_feedback4.setVisibility(View.VISIBLE);
                iv_feedback2.setVisibility(View.VISIBLE);
                iv_feedback1.setVisibility(View.VISIBLE);
                iv_feedback3.setVisibility(View.VISIBLE);

                iv_feedback5.setVisibility(View.GONE);
                iv_feedback6.setVisibility(View.GONE);

                layout_feedback2.setVisibility(View.VISIBLE);
                iv_add2.setVisibility(View.VISIBLE);
                iv_add1.setVisibility(View.GONE);
                break;
            case 5:
                CommonUtils.loadCornerImageSmall(this, paths.get(4), iv_feedback5);
                iv_feedback5.setVisibility(View.VISIBLE);
                iv_feedback4.setVisibility(View.VISIBLE);
                iv_feedback2.setVisibility(View.VISIBLE);
                iv_feedback1.setVisibility(View.VISIBLE);
                iv_feedback3.setVisibility(View.VISIBLE);

                layout_feedback2.setVisibility(View.VISIBLE);
                iv_feedback6.setVisibility(View.GONE);
                iv_add2.setVisibility(View.VISIBLE);
                iv_add1.setVisibility(View.GONE);
                break;
            case 6:
                CommonUtils.loadCornerImageSmall(this, paths.get(5), iv_feedback6);
                iv_feedback6.setVisibility(View.VISIBLE);
                iv_feedback5.setVisibility(View.VISIBLE);
                iv_feedback4.setVisibility(View.VISIBLE);
                iv_feedback2.setVisibility(View.VISIBLE);
                iv_feedback1.setVisibility(View.VISIBLE);
                iv_feedback3.setVisibility(View.VISIBLE);

                layout_feedback2.setVisibility(View.VISIBLE);
                iv_add1.setVisibility(View.GONE);
                iv_add2.setVisibility(View.GONE);
                break;
            // Any count outside 1 to 6, including zero, ends with slots 1 and 3 to 6 and
            // layout_feedback2 hidden, iv_add1 shown and iv_add2 hidden.
            default:
                layout_feedback2.setVisibility(View.VISIBLE);
                iv_add1.setVisibility(View.VISIBLE);
                iv_add2.setVisibility(View.GONE);

                layout_feedback2.setVisibility(View.GONE);
                iv_feedback3.setVisibility(View.GONE);
                iv_feedback4.setVisibility(View.GONE);
                iv_feedback5.setVisibility(View.GONE);
                iv_feedback6.setVisibility(View.GONE);
                iv_feedback1.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Thumbnail slots 1 to 6 map to list indexes 0 to 5 for deletion.
     */
    @OnClick({R.id.iv_back, R.id.iv_feedback1, R.id.iv_feedback2, R.id.iv_feedback3, R.id.iv_feedback4, R.id.iv_feedback5, R.id.iv_feedback6,
            R.id.submit_tv, R.id.iv_add1, R.id.iv_add2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_feedback1:
                showDeleteDialog(0);
                break;
            case R.id.iv_feedback2:
                showDeleteDialog(1);
                break;
            case R.id.iv_feedback3:
                showDeleteDialog(2);
                break;
            case R.id.iv_feedback4:
                showDeleteDialog(3);
                break;
            case R.id.iv_feedback5:
                showDeleteDialog(4);
                break;
            case R.id.iv_feedback6:
                showDeleteDialog(5);
                break;
            case R.id.iv_add1:
            case R.id.iv_add2:
                // The first option takes a photo and the second picks from the gallery. Each first
                // requests its permissions, and RxPermissions emits true only if all of them are
                // granted.
                CommonUtils.showBottomOptions(this, "拍摄照片", "相册选取", optionView -> new RxPermissions(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                // Each shot gets a new file in App.cacheDir, named from the
                                // current time in milliseconds.
                                File file = new File(App.cacheDir, System.currentTimeMillis() + ".jpg");
                                cameraImagePath = file.getAbsolutePath();
                                Uri uri;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    uri = FileProvider.getUriForFile(this, FileProviderConfig.APP_AUTHORITY, file);
                                } else {
                                    uri = Uri.fromFile(file);
                                }
                                Intent cameraInt = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    cameraInt.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                }
                                cameraInt.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                startActivityForResult(cameraInt, REQUEST_CODE_CAMERA);
                            } else {
                                ToastUtils.show("获取权限失败");
                            }
                        }), optionView -> new RxPermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                // ACTION_PICK on the external images collection returns the chosen
                                // image's URI to onActivityResult.
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(intent, REQUEST_CODE_READ_GALLERY);
                            } else {
                                ToastUtils.show("打开相册失败");
                            }
                        }));
                break;
            case R.id.submit_tv:
                // Empty text sends nothing, even when images are attached.
                if (TextUtils.isEmpty(my_suggess_submit.getText().toString())) return;
                BeanFeedBack feedBack = new BeanFeedBack();
                feedBack.setContent(my_suggess_submit.getText().toString());
                // Only URLs of images whose upload has finished are included.
                feedBack.setImages(imageUrls);
                GroupAvatarUploadPresenter presenter = (GroupAvatarUploadPresenter) getPresenter();
                Context context = presenter.getContext();
                // Without a presenter context no request is sent; the reply to a sent request goes
                // to GroupAvatarUploadPresenterObserver with this presenter.
                if (context != null) {
                    NetworkClient.subscribeOnMain(NetworkClient.createService(UserApi.class).submitFeedback(feedBack),
                            new GroupAvatarUploadPresenterObserver(presenter, context));
                }
                showLoading(false);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * outside decides whether a back press or an outside touch dismisses the popup. Every caller
     * here passes false, so the popup stays until a callback dismisses it. Each call builds a new
     * popup and replaces loadingPopup.
     */
    public void showLoading(boolean outside) {
        PopupInfo popupConfig = new PopupInfo();
        popupConfig.isDismissOnBackPressed = outside;
        popupConfig.isDismissOnTouchOutside = outside;
        popupConfig.popupType = com.lxj.xpopup.enums.PopupType.Center;
        loadingPopup = new LoadingPopupView(this, 0);
        loadingPopup.setTitle("正在提交");
        loadingPopup.popupInfo = popupConfig;
        loadingPopup.show();
    }

    /**
     * Dismisses the popup, thanks the user and closes the form.
     */
    @Override
    public void onSuccess() {
        loadingPopup.dismiss();
        ToastUtils.show("感谢你的反馈");
        finish();
    }

    /**
     * Appends to both lists in the same order, so the new image's index matches its thumbnail
     * slot; for example, a third upload lands at index 2 in slot 3.
     */
    @Override
    public void onUploaded(String url, String path) {
        loadingPopup.dismiss();
        imageUrls.add(url);
        imagePaths.add(path);
        refreshImageViews(imagePaths);
    }

    /**
     * Both lists stay unchanged, and msg is shown as given.
     */
    @Override
    public void onUploadFailed(int code, String msg) {
        loadingPopup.dismiss();
        ToastUtils.show(msg);
    }

    /**
     * Only the popup is closed; the lists and the typed text are kept.
     */
    @Override
    public void showError(int errorCode, String errorMsg) {
        loadingPopup.dismiss();
    }
}
