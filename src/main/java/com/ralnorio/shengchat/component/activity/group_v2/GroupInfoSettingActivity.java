/*
 * An activity that edits a group's name, profile text and portrait. It starts from values passed
 * as intent extras and keeps them as a baseline, so the finish button is enabled only when an edit
 * differs from that baseline or a new portrait URL exists. A portrait is chosen through
 * showImageChooser, which opens the camera or the gallery. onActivityResult turns the result into
 * a file path, compresses the image with Luban behind a loading popup, then asks for an upload
 * token through UploadTokenObserver. showUploadedUrl later stores the returned URL in portraitUrl.
 * onImOperationSuccess adopts the edited text and closes the screen.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.sdk.work.utils.GlideUtils;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.group.click.GroupInfoNameWatcher;
import app.group.click.GroupInfoProfilesWatcher;
import app.group.click.GroupInfoSaveClickListener;
import app.group.click.GroupInfoSettingCloseListener;
import app.group.click.GroupInfoSettingPortraitListener;
import app.callbacks.FileProviderConfig;
import app.base.KeyboardChangeListener;
import app.network.NetworkClient;
import app.network.api.UploadTokenApi;
import app.group.view.ImOperationPresenter;
import app.group.view.UploadTokenObserver;
import app.common.util.CommonUtils;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the view for ImOperationPresenter, receiving upload and group-edit callbacks, and as
 * the callback target of KeyboardChangeListener.
 */
public class GroupInfoSettingActivity extends BaseRecycleActivity implements ImOperationPresenter.ImOperationView, KeyboardChangeListener.KeyboardStateCallback {
    /**
     * The bound views are assigned by GroupInfoSettingActivity_ViewBinding, which looks each one
     * up by the id given here and nulls it again on unbind.
     */
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_more)
    public ImageView mIvMore;
    @BindView(R.id.iv_group_portrait)
    public ImageView mIvGroupPortrait;
    @BindView(R.id.tv_group_name)
    public TextView mTvGroupName;
    @BindView(R.id.et_group_name)
    public EditText mEtGroupName;
    @BindView(R.id.tv_group_profiles)
    public TextView mTvGroupProfiles;
    @BindView(R.id.et_group_profiles)
    public EditText mEtGroupProfiles;
    @BindView(R.id.tv_profiles_size)
    public TextView mTvProfilesSize;
    @BindView(R.id.tv_finish)
    public TextView mTvFinish;
    @BindView(R.id.ll_container)
    public LinearLayout mLlContainer;
    @BindView(R.id.rl_group_portrait)
    public RelativeLayout mRlGroupPortrait;

    /**
     * Created anew in onActivityResult only when an image path was found, so it can be null until
     * then; dismissLoading checks for that.
     */
    public LoadingPopupView loadingPopup;
    public String groupId;
    public String faceUrl;
    /**
     * groupName and groupProfile hold the baseline text that updateFinishButton compares against;
     * onImOperationSuccess overwrites them with the saved text.
     */
    public String groupName;
    public String groupProfile;
    /**
     * Stays null until showUploadedUrl stores a URL; any non-empty value alone enables the finish
     * button.
     */
    public String portraitUrl;

    /**
     * The extra keys written here must match the ones read in onCreate; SINGLE_TOP with CLEAR_TOP
     * reuses an instance already in the task instead of stacking a second one.
     */
    public static void start(Context context, String groupId, String faceUrl, String name, String profile) {
        Intent intent = new Intent(context, GroupInfoSettingActivity.class);
        intent.putExtra("intent_group_id", groupId);
        intent.putExtra("intent_group_face_url", faceUrl);
        intent.putExtra("intent_group_name", name);
        intent.putExtra("intent_group_profile", profile);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void refreshFinishButton(GroupInfoSettingActivity activity) {
        activity.updateFinishButton();
    }

    /**
     * Returns the presenter untyped; the compress callback in onActivityResult casts it to
     * ImOperationPresenter, which holds because createPresenter builds that type.
     */
    public static Object presenterOf(GroupInfoSettingActivity activity) {
        return activity.getPresenter();
    }

    @Override
    public void onImOperationSuccess() {
        // Makes the saved text the new baseline before closing, then hides the keyboard for both
        // fields so it does not stay open over the previous screen.
        groupName = mEtGroupName.getText().toString();
        groupProfile = mEtGroupProfiles.getText().toString();
        ToastUtil.toastLongMessage("修改成功");
        setResult(RESULT_OK);
        CommonUtils.hideKeyboard(this, mEtGroupName);
        CommonUtils.hideKeyboard(this, mEtGroupProfiles);
        finish();
    }

    @Override
    public void onUploadError(int code, String msg) {
        // Only removes the loading popup; portraitUrl keeps any earlier uploaded URL, so the form
        // stays as it was.
        dismissLoading();
    }

    @Override
    public void onImOperationError(int code, String error) {
        // The screen stays open with the user's edits so the save can be retried.
        ToastUtil.toastLongMessage(error);
    }

    // Hides the keyboard when touching outside the focused input field
    @Override
    public boolean dispatchTouchEvent(MotionEvent evt) {
        // Checks only on ACTION_DOWN and compares raw screen coordinates with the focused field's
        // on-screen rectangle; the event is passed on to super either way, so the touched view
        // still receives it.
        if (evt.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                if (!rect.contains((int) evt.getRawX(), (int) evt.getRawY())) {
                    CommonUtils.hideKeyboard(this, view);
                    view.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(evt);
    }

    @Override
    public Object createPresenter() {
        return new ImOperationPresenter(this);
    }

    /**
     * Enabled when the name or profile differs from its baseline and is non-empty, or when a
     * portrait was uploaded. Example: baseline name "A" and field "A" blank that side; baseline
     * profile "x" and field "y" keep "y", so the button turns on. A field cleared to empty never
     * counts as a change.
     */
    public final void updateFinishButton() {
        // These locals shadow the baseline fields, which is why the comparisons below go through
        // this.
        String groupName = mEtGroupName.getText().toString();
        String groupProfile = mEtGroupProfiles.getText().toString();

        if (TextUtils.equals(this.groupName, groupName))
            groupName = "";
        if (TextUtils.equals(this.groupProfile, groupProfile))
            groupProfile = "";

        mTvFinish.setEnabled(!TextUtils.isEmpty(groupName) || !TextUtils.isEmpty(groupProfile) || !TextUtils.isEmpty(portraitUrl));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window pans rather than resizes for the keyboard; onKeyboardStateChanged
        // additionally shifts the form container.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_group_info_setting_v2);

        Intent intent = getIntent();

        // Without an intent the baseline fields stay null; TextUtils.equals treats null and "" as
        // different, but an empty field still leaves the button off.
        if (intent != null) {
            groupId = intent.getStringExtra("intent_group_id");
            groupName = intent.getStringExtra("intent_group_name");
            faceUrl = intent.getStringExtra("intent_group_face_url");
            groupProfile = intent.getStringExtra("intent_group_profile");
        }

        // Registered here and removed in onDestroy.
        keyboardChangeListener = new KeyboardChangeListener(this);
        keyboardChangeListener.keyboardCallback = this;

        mIvBack.setOnClickListener(new GroupInfoSettingCloseListener(this));

        mRlGroupPortrait.setOnClickListener(new GroupInfoSettingPortraitListener(this));

        // With no face URL the portrait view keeps whatever image the layout gives it.
        if (!TextUtils.isEmpty(faceUrl))
            GlideUtils.loadImageRadius(mIvGroupPortrait, faceUrl, ScreenUtil.dip2px(43));

        if (!TextUtils.isEmpty(groupName)) {
            mEtGroupName.setText(groupName);
            // Places the cursor after the existing name.
            mEtGroupName.setSelection(groupName.length());
        }

        // The profile watcher is added before the initial profile is set below, so it also runs
        // for that text; the name watcher is added after the name is set, so it does not.
        mEtGroupProfiles.addTextChangedListener(new GroupInfoProfilesWatcher(this));

        mEtGroupName.addTextChangedListener(new GroupInfoNameWatcher(this));

        if (!TextUtils.isEmpty(groupProfile)) {
            mEtGroupProfiles.setText(groupProfile);
            mEtGroupProfiles.setSelection(groupProfile.length());
        }

        mTvFinish.setOnClickListener(new GroupInfoSaveClickListener(this));
    }

    public KeyboardChangeListener keyboardChangeListener;

    /**
     * Disposing the permission subscriptions stops a late permission result from launching the
     * camera or gallery for a destroyed screen.
     */
    @Override
    public void onDestroy() {
        if (keyboardChangeListener != null) {
            keyboardChangeListener.removeListener();
        }
        if (pickImageDisposable != null) {
            pickImageDisposable.dispose();
            pickImageDisposable = null;
        }
        if (captureImageDisposable != null) {
            captureImageDisposable.dispose();
            captureImageDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void showUploadedUrl(String url) {
        // Ends the loading popup started in onActivityResult; a stored URL enables the finish
        // button even when the text is unchanged.
        dismissLoading();
        portraitUrl = url;
        // The image is loaded 100 ms later on the portrait view, with the default group face as
        // placeholder.
        mIvGroupPortrait.postDelayed(() -> GlideUtils.loadImageRadius(mIvGroupPortrait, url, ScreenUtil.dip2px(43), R.drawable.icon_group_face_default), 100);
        updateFinishButton();
    }

    // Moves the form up while the soft keyboard is shown
    @Override
    public void onKeyboardStateChanged(boolean isOpen, int heightDiff) {
        // The offset is fixed at -420 pixels up, or back to 0, over 70 ms; heightDiff is not used.
        if (isOpen) {
            ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(mLlContainer, "translationY",
                    new float[]{-420.0F});
            mObjectAnimator.setDuration(70L);
            AnimatorSet mAnimatorSet = new AnimatorSet();
            mAnimatorSet.play(mObjectAnimator);
            mAnimatorSet.start();
        } else {
            ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(mLlContainer, "translationY",
                    new float[]{0.0F});
            mObjectAnimator.setDuration(70L);
            AnimatorSet mAnimatorSet = new AnimatorSet();
            mAnimatorSet.play(mObjectAnimator);
            mAnimatorSet.start();
        }
    }

    public void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    /**
     * Set just before the camera starts and read back in onActivityResult for request code 101.
     */
    public String capturePath;

    /**
     * The first option starts the camera with request code 101 and the second the gallery with
     * 100; onActivityResult branches on these same codes.
     */
    public static void showImageChooser(GroupInfoSettingActivity activity) {
        CommonUtils.showBottomOptions(activity, "拍摄照片", "相册选取", v -> {
            activity.captureImageDisposable = new RxPermissions(activity).
                    request(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((granted) -> {
                        if (granted) {
                            // A millisecond timestamp names the file in App.cacheDir, giving each
                            // capture its own name.
                            File file = new File(App.cacheDir, System.currentTimeMillis() + ".jpg");
                            activity.capturePath = file.getAbsolutePath();
                            Uri outputUri;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                outputUri = FileProvider.getUriForFile(activity, FileProviderConfig.APP_AUTHORITY, file);
                            } else {
                                outputUri = Uri.fromFile(file);
                            }
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            // With EXTRA_OUTPUT the camera writes to that file, which is why the
                            // result path comes from capturePath rather than from the returned
                            // intent.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                            activity.startActivityForResult(intent, 101);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    });
        }, v -> {
            activity.pickImageDisposable = new RxPermissions(activity).
                    request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE).
                    subscribe((granted) -> {
                        if (granted) {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            activity.startActivityForResult(intent, 100);
                        } else {
                            ToastUtils.show("用户拒绝导致获取失败");
                        }
                    });
        });
    }

    public Disposable pickImageDisposable;
    public Disposable captureImageDisposable;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, including a cancel, shows a failure toast and stops.
        if (resultCode != RESULT_OK) {
            ToastUtils.show("获取图片失败");
            return;
        }

        String path = "";

        // For the gallery, the content URI is resolved to a file path through the MediaStore DATA
        // column; the cursor is closed on every return that follows a successful query.
        if (requestCode == 100) {
            Uri pickedUri = data.getData();
            if (pickedUri == null) return;
            String[] pickedImageProjection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(
                    pickedUri,
                    pickedImageProjection,
                    null,
                    null,
                    null
            );
            if (cursor == null) return;

            if (!cursor.moveToFirst()) {
                cursor.close();
                return;
            }

            path = cursor.getString(cursor.getColumnIndex(pickedImageProjection[0]));

            cursor.close();
        } else if (requestCode == 101) {
            // Request codes other than 100 and 101 leave path empty and end in the failure toast
            // below.
            path = capturePath;
        }

        if (!TextUtils.isEmpty(path)) {
            OnCompressListener compressListener = new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    // Passes the presenter and the compressed file's path to UploadTokenObserver,
                    // then requests a token for the MIME type found from the file extension,
                    // tagged "group_avatar"; the popup stays up until showUploadedUrl or
                    // onUploadError dismisses it.
                    if (file != null) {
                        ImOperationPresenter cPresenter = (ImOperationPresenter) GroupInfoSettingActivity.presenterOf(GroupInfoSettingActivity.this);
                        String filePath = file.getPath();
                        UploadTokenObserver observer = new UploadTokenObserver(cPresenter, filePath);
                        String fileExtension = FileUtil.getFileExtensionFromUrl(filePath);
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                        NetworkClient.subscribeOnMain(NetworkClient.createService(UploadTokenApi.class).getUploadToken(mimeType, "group_avatar"), observer);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A compression failure removes the popup, logs the message and shows a toast;
                    // portraitUrl is unchanged.
                    dismissLoading();

                    Log.e("http", "error:" + e.getLocalizedMessage());
                    ToastUtils.show("图片处理失败");
                }
            };

            // The popup cannot be closed by Back or by an outside touch, so only dismissLoading
            // removes it.
            PopupInfo popupConfig = new PopupInfo();
            popupConfig.isDismissOnBackPressed = false;
            popupConfig.isDismissOnTouchOutside = false;
            popupConfig.popupType = PopupType.Center;
            loadingPopup = new LoadingPopupView(this, R.layout.pop_layout_loading);
            loadingPopup.setTitle("正在处理...");
            loadingPopup.popupInfo = popupConfig;
            loadingPopup.show();

            Luban.Builder compressBuilder = Luban.with(this);
            compressBuilder.load(new File(path));
            // Luban's size threshold, in kilobytes, below which an image is not compressed.
            compressBuilder.ignoreBy(1000);
            // Compressed output goes to the same cache directory as camera captures.
            compressBuilder.setTargetDir(String.valueOf(App.cacheDir));
            compressBuilder.setCompressListener(compressListener);
            compressBuilder.launch();
        } else {
            ToastUtils.show("获取图片失败");
        }
    }
}
