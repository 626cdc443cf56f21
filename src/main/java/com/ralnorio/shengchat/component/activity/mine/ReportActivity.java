/*
 * Runs a report screen: the user picks one reason chip, types a description, optionally attaches
 * up to six photos, and submits everything as one request. start() passes the target id, type and
 * a BeanReport list; onCreate turns that list into toggle chips, and updateSubmitState enables
 * submit only when the text is long enough and a chip is on. Each photo, from the camera or the
 * gallery, returns through onActivityResult, is compressed, and is uploaded by the presenter.
 * onUploaded then appends to imagePaths and imageUrls in parallel and redraws the slots.
 * Submitting sends imagePaths, and the presenter's onSuccess closes the screen.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralnorio.shengchat.component.widget.FlowLayout2;
import com.ralnorio.shengchat.component.widget.popup.PersonalBottomPop;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanReport;
import com.sdk.work.utils.toast.ToastUtils;

import app.callbacks.FileProviderConfig;
import app.common.util.CommonUtils;
import g.q.a.i.presenter.AvatarUploadPresenter;
import g.q.a.i.presenter.AvatarUploadPresenterObserver;
import app.network.NetworkClient;
import app.network.api.UserApi;
import app.ui.mine.listener.ReportTextWatcher;
import com.lxj.xpopup.core.PopupInfo;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the view for AvatarUploadPresenter: onUploaded, onUploadFailed, onSuccess and showError
 * are its callbacks, and each one dismisses the current loadingPopup.
 */
public class ReportActivity extends BaseRecycleActivity implements AvatarUploadPresenter.AvatarUploadView {
    @BindView(R.id.my_suggess_submit)
    public EditText my_suggess_submit;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;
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
    @BindView(R.id.layout_feedback1)
    public LinearLayout layout_feedback1;
    @BindView(R.id.layout_feedback2)
    public LinearLayout layout_feedback2;
    @BindView(R.id.iv_add2)
    public ImageView iv_add2;
    @BindView(R.id.iv_add1)
    public ImageView iv_add1;
    @BindView(R.id.submit_tv)
    public TextView submit_tv;
    @BindView(R.id.flowlayout)
    public FlowLayout2 flowLayout;

    /**
     * Values passed to onUploaded as localUrl, in upload order; sent as the "images" parameter.
     * Kept index-aligned with imageUrls, so both lists are always removed from at the same index.
     */
    public List<String> imagePaths = new ArrayList<String>();
    /**
     * Keyed from 1 by ++imageCount; entries are never removed when an image is deleted.
     */
    public Map<Integer, String> imageIndexMap = new HashMap<Integer, String>();
    /**
     * File the camera is told to write to; remembered here because the capture result carries no
     * data, so the WHAT_CHOOSE_FROM_CAMERA branch reads the path back from this field.
     */
    public String photoPath;
    public String imagePath;
    /**
     * Request code for the camera capture intent, while 101 below is used for the gallery pick
     * intent.
     */
    public static final int WHAT_CHOOSE_FROM_CAMERA = 102;
    public static final int WHAT_CHOOSE_FROM_CAPTURE = 101;
    /**
     * Holds only the most recent popup from showLoading; every later dismiss() acts on that one.
     */
    public LoadingPopupView loadingPopup;
    public String entityId = "";
    public String entityType = "";
    public String reason = "";
    /**
     * True only while one chip is selected; updateSubmitState reads it together with the text
     * length.
     */
    public boolean reasonSelected = false;
    public List<BeanReport.ListBean> reportList = new ArrayList<>();
    /**
     * Only grows, so map keys keep rising after deletions.
     */
    public int imageCount = 0;
    /**
     * Values passed to onUploaded as bizUrl; used to fill the image slots, in the same order as
     * imagePaths.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Compresses the image at imagePath with Luban into App.cacheDir and hands the resulting File
     * to the listener, whose onSuccess starts the upload.
     */
    public final void compressImage(String imagePath, OnCompressListener imageUploadView) {
        Luban.Builder builder = Luban.with(this);
        File file = new File(imagePath);
        builder.load(file);
        // Luban leaves files below this size in KB uncompressed.
        builder.ignoreBy(900);
        builder.setTargetDir(String.valueOf(App.cacheDir));
        builder.setCompressListener(imageUploadView);
        builder.launch();
    }

    /**
     * Creates and shows a new centred loading popup each call. Passing false means back press and
     * outside taps cannot close it, so only a callback's dismiss() removes it.
     */
    public void showLoading(boolean isShow) {
        PopupInfo popupConfig = new PopupInfo();

        popupConfig.isDismissOnBackPressed = isShow;
        popupConfig.isDismissOnTouchOutside = isShow;

        popupConfig.popupType = com.lxj.xpopup.enums.PopupType.Center;

        LoadingPopupView loadingPopup = new LoadingPopupView(this, 0);

        loadingPopup.setTitle("正在加载中");

        loadingPopup.popupInfo = popupConfig;
        loadingPopup.show();
        this.loadingPopup = loadingPopup;

    }

    /**
     * A failed request only removes the spinner; no message is shown.
     */
    @Override
    public void showError(int errorCode, String errorMessage) {
        loadingPopup.dismiss();
    }

    @Override
    public Object createPresenter() {
        return new AvatarUploadPresenter(this);
    }


    /**
     * Called after the report request succeeds: confirms to the user, then closes the screen.
     */
    @Override
    public void onSuccess() {
        ToastUtils.show("您的举报我们已收到，我们会尽快处理");

        loadingPopup.dismiss();
        finish();
    }

    /**
     * Asks for confirmation before deleting the image in slot idx (0-based). The delete runs only
     * in the popup's confirm callback.
     */
    public final void confirmDeleteImage(int idx) {
        PersonalBottomPop bottomPop = new PersonalBottomPop(this, "确定删除此图片吗？");

        PopupInfo popupConfig = new PopupInfo();
        if ((Object) bottomPop instanceof CenterPopupView) {
            popupConfig.popupType = com.lxj.xpopup.enums.PopupType.Center;
        } else {
            popupConfig.popupType = com.lxj.xpopup.enums.PopupType.Bottom;
        }
        bottomPop.popupInfo = popupConfig;
        bottomPop.show();

        // Removing by the same index from both lists keeps them aligned. For example, with three
        // images, deleting idx 1 shifts the third image into slot 2, and the redraw then takes the
        // two-image case.
        bottomPop.setOnBrocastTypeListenner(() -> {
            imagePaths.remove(idx);
            imageUrls.remove(idx);

            refreshImageViews(imageUrls);
        });

    }

    /**
     * Handles both photo sources. Any result other than RESULT_OK returns early, so
     * super.onActivityResult is skipped in that case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(RESULT_OK!=resultCode){
            return;
        }

        switch (requestCode) {
            case 11: {
                ToastUtils.show("11111");
                break;
            }
            // Gallery pick: the returned content URI is resolved to a file path through the
            // MediaStore DATA column before compressing.
            case WHAT_CHOOSE_FROM_CAPTURE: {
                Uri uri = data.getData();
                if (null == uri) {
                    return;
                }

                String [] imgs = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().query(uri, imgs, null, null, null);
                if (null == cursor) {
                    return;
                }

                // An empty cursor means no row for the URI; it is closed before returning so it
                // does not leak.
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return;
                }

                imagePath = cursor.getString(cursor.getColumnIndex(imgs[0]));
                cursor.close();


                compressImage(imagePath, new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File result) {
                        // A null result means there is nothing to upload, so only the spinner is
                        // removed.
                        if (null == result) {
                            loadingPopup.dismiss();
                            return;
                        }

                        ((AvatarUploadPresenter) getPresenter()).uploadAvatar(result.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("http", "error:" + e.getLocalizedMessage());
                        loadingPopup.dismiss();
                        ToastUtils.show("图片处理失败");
                    }
                });

                // The spinner is shown right after compression is launched; the compress callbacks
                // or the upload callbacks dismiss it.
                showLoading(false);

                break;
            }

            // Camera capture: the photo was written to photoPath when the intent was built, so
            // that path is compressed directly.
            case WHAT_CHOOSE_FROM_CAMERA: {
                imagePath = photoPath;
                compressImage(imagePath, new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File result) {
                        if (null == result) {
                            loadingPopup.dismiss();
                            return;
                        }


                        ((AvatarUploadPresenter) getPresenter()).uploadAvatar(result.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("http", "error:" + e.getLocalizedMessage());
                        loadingPopup.dismiss();
                        ToastUtils.show("图片处理失败");
                    }
                });

                showLoading(false);

                break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the extras written by start(), then builds one chip per BeanReport entry. The "data"
     * extra must be present, because getList() is called on it right away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);

        entityId = getIntent().getStringExtra("entity_id");
        entityType=getIntent().getStringExtra("entity_type");
        BeanReport beanReport = (BeanReport) getIntent().getSerializableExtra("data");
        reportList = beanReport.getList();

        mTvTitleTitle.setText("举报");

        my_suggess_submit.addTextChangedListener(new ReportTextWatcher(this));
        //代码动态添加TextView。

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins, and the padding below, are raw pixel values; the same params object is
        // shared by every chip.
        layoutParams.setMargins(12, 10, 12, 10);

        if (flowLayout != null) {
            flowLayout.removeAllViews();
        }

        List<TextView> textViewList = new ArrayList<>();

        // Each chip's index matches its BeanReport entry, so the click handler can look up both
        // the view and its select flag by position.
        for (int num = 0; num < beanReport.getList().size(); num++) {
            TextView textView = new TextView(this);
            textView.setPadding(28, 10, 28, 10);
            textView.setText(beanReport.getList().get(num).getText());
            textViewList.add(textView);
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.shape_f5f5f5_radius_4);
            textView.setLayoutParams(layoutParams);
            flowLayout.addView(textView, layoutParams);
            // Copied into a per-iteration variable so the anonymous listener can capture it.
            int position = num;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single-select toggle: the tapped chip's previous state is read first, then
                    // every chip is reset, then the tapped chip is selected only if it was off.
                    // For example, with A on, tapping B turns A off and B on; tapping B again
                    // leaves none selected and reasonSelected false.
                    boolean bFocused = beanReport.getList().get(position).isSelect();
                    TextView tappedChip = textViewList.get(position);
                    // 清空所有按钮
                    for (int i = 0; i < textViewList.size(); i++) {
                        TextView chip = textViewList.get(i);
                        chip.setBackground(getResources().getDrawable(R.drawable.shape_f5f5f5_radius_4));
                        chip.setTextColor(Color.parseColor("#666666"));
                        beanReport.getList().get(i).setSelect(false);
                    }
                    reasonSelected = false;

                    // 选中或取消按钮
                    if (!bFocused) {
                        tappedChip.setBackground(getResources().getDrawable(R.drawable.shape_ebf2fe_radius_4));
                        tappedChip.setTextColor(Color.parseColor("#5A97F7"));
                        beanReport.getList().get(position).setSelect(true);
                        reasonSelected = true;
                    } else {
                        tappedChip.setBackground(getResources().getDrawable(R.drawable.shape_f5f5f5_radius_4));
                        tappedChip.setTextColor(Color.parseColor("#666666"));
                        beanReport.getList().get(position).setSelect(false);
                    }

                    // Re-evaluated here because the text watcher reacts only to text edits, not to
                    // chip taps.
                    updateSubmitState(ReportActivity.this, my_suggess_submit);
                }
            });
        }
    }


    /**
     * Single click dispatcher for every bound view, including the six image slots, which map to
     * delete indexes 0 to 5.
     */
    @OnClick({R.id.iv_back, R.id.iv_add1, R.id.iv_add2, R.id.submit_tv, R.id.iv_feedback1,R.id.iv_feedback2,R.id.iv_feedback3,R.id.iv_feedback4,R.id.iv_feedback5,R.id.iv_feedback6})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.submit_tv://提交
                String inputStr = my_suggess_submit.getText().toString();

                // Submit rechecks the same rule as updateSubmitState: more than 10 characters, so
                // 10 characters are rejected and 11 pass.
                if (!TextUtils.isEmpty(inputStr) && inputStr.length() > 10) {
                    // Takes the type of the last selected entry; the chip toggle allows at most
                    // one.
                    for (int i = 0; i < reportList.size(); i++) {
                        if (reportList.get(i).isSelect()) {
                            reason = reportList.get(i).getType();
                        }
                    }

                    if (inputStr.length() > 10 && !TextUtils.isEmpty(reason)) {
                        // Maps the incoming type names to the names used in the request; any other
                        // value is sent unchanged.
                        if(entityType.equals("homepage")){
                            entityType="home";
                        }else if(entityType.equals("im_group")){
                            entityType="group";
                        }

                        AvatarUploadPresenter presenter = (AvatarUploadPresenter) getPresenter();
                        Context context = presenter.getContext();
                        // If the presenter has no context, no request is sent.
                        if (context != null) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("content", inputStr);
                            // Optional fields are added only when they are non-empty, so the
                            // request never carries empty strings or an empty image list.
                            if (imagePaths.size() > 0) {
                                params.put("images", imagePaths);
                            }
                            if (!TextUtils.isEmpty(entityType)) {
                                params.put("entity_type", entityType);
                            }
                            if (!TextUtils.isEmpty(reason)) {
                                params.put("reason", reason);
                            }
                            if (!TextUtils.isEmpty(entityId)) {
                                params.put("entity_id", entityId);
                            }
                            // Sends the report; the observer reports back to the presenter, which
                            // leads to onSuccess or showError here.
                            NetworkClient.subscribeOnMain(NetworkClient.createService(UserApi.class).reportUser(params),
                                    new AvatarUploadPresenterObserver(presenter, context));
                        }
                    }
                    // Runs whenever the text check passes, including when the request was not
                    // sent.
                    showLoading(false);
                }

                break;
            case R.id.iv_add1:
            case R.id.iv_add2:
                // Both add buttons offer the same two choices: camera, then gallery. Each asks for
                // its permissions first and shows a toast if they are refused.
                CommonUtils.showBottomOptions(this, "拍摄照片", "相册选取", optionView -> {
                    new RxPermissions(this)
                            .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(hasPermission -> {
                                if (!hasPermission) {
                                    ToastUtils.show("获取权限失败");
                                    return;
                                }

                                // A timestamped name gives each capture its own file in the cache
                                // directory.
                                File photoFile = new File(App.cacheDir, System.currentTimeMillis() + ".jpg");
                                photoPath = photoFile.getAbsolutePath();

                                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                        ? FileProvider.getUriForFile(this, FileProviderConfig.APP_AUTHORITY, photoFile)
                                        : Uri.fromFile(photoFile);

                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时获取uri的读权限
                                }

                                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                startActivityForResult(intent, WHAT_CHOOSE_FROM_CAMERA);

                            });

                }, optionView -> {
                    new RxPermissions(this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(hasPermission -> {
                                if (!hasPermission) {
                                    ToastUtils.show("打开相册失败");
                                    return;
                                }
                                // Opens the system image picker; the result is handled in
                                // onActivityResult under WHAT_CHOOSE_FROM_CAPTURE.
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(intent, WHAT_CHOOSE_FROM_CAPTURE);
                            });
                });
                break;
            case R.id.iv_feedback1:
                confirmDeleteImage(0);
                break;
            case R.id.iv_feedback2:
                confirmDeleteImage(1);
                break;
            case R.id.iv_feedback3:
                confirmDeleteImage(2);
                break;
            case R.id.iv_feedback4:
                confirmDeleteImage(3);
                break;
            case R.id.iv_feedback5:
                confirmDeleteImage(4);
                break;
            case R.id.iv_feedback6:
                confirmDeleteImage(5);
                break;
        }
    }

    /**
     * Enables and highlights the submit button only when the text is longer than 10 characters and
     * a reason chip is selected; otherwise it greys the button out and disables it. The method is
     * static, so it works only through the activity reference it is given.
     */
    public static void updateSubmitState(ReportActivity activity, EditText editText) {
        String note = editText.getText().toString();

        if (note.length() > 10 && activity.reasonSelected) {
            activity.submit_tv.setBackground(activity.getResources().getDrawable(R.drawable.shape_fffff_5a97f7_radius_6));
            activity.submit_tv.setTextColor(activity.getResources().getColor(R.color.color_5a97f7));
            activity.submit_tv.setEnabled(true);
        } else {
            activity.submit_tv.setBackground(activity.getResources().getDrawable(R.drawable.shape_fffff_bdd5fc_radius_6));
            activity.submit_tv.setTextColor(Color.parseColor("#bdd5fc"));
            activity.submit_tv.setEnabled(false);
        }
    }

    /**
     * Fills slots from localUrls in list order, then sets visibility by count. For 1 to 2 images
     * the first row plus iv_add1 is shown. For 3 to 5 the second row plus iv_add2 is shown. For 6
     * both add buttons are hidden, so no more than six photos can be added from this screen.
     */
    public final void refreshImageViews(ArrayList<String> localUrls) {
        // 按列表顺序重新加载所有图片
        ImageView[] feedbackViews = {iv_feedback1, iv_feedback2, iv_feedback3, iv_feedback4, iv_feedback5, iv_feedback6};
        // Bounded by the six slots, so extra entries are not drawn.
        for (int i = 0; i < localUrls.size() && i < feedbackViews.length; i++) {
            CommonUtils.loadCornerImageSmall(this, localUrls.get(i), feedbackViews[i]);
        }

        // Each case also reloads the image in the last filled slot, which repeats the loop above
        // for that index.
        switch (localUrls.size()) {
            case 1:
                CommonUtils.loadCornerImageSmall(this, localUrls.get(0), iv_feedback1);
                iv_feedback1.setVisibility(View.VISIBLE);
                iv_feedback2.setVisibility(View.GONE);
                iv_feedback3.setVisibility(View.GONE);
                layout_feedback2.setVisibility(View.GONE);
                iv_add1.setVisibility(View.VISIBLE);
                break;
            case 2:
                CommonUtils.loadCornerImageSmall(this, localUrls.get(1), iv_feedback2);
                iv_feedback2.setVisibility(View.VISIBLE);
                iv_feedback1.setVisibility(View.VISIBLE);
                iv_feedback3.setVisibility(View.GONE);
                layout_feedback2.setVisibility(View.GONE);
                iv_add1.setVisibility(View.VISIBLE);
                break;
            case 3:
                CommonUtils.loadCornerImageSmall(this, localUrls.get(2), iv_feedback3);
                iv_feedback2.setVisibility(View.VISIBLE);
                iv_feedback1.setVisibility(View.VISIBLE);
                iv_feedback3.setVisibility(View.VISIBLE);
                layout_feedback2.setVisibility(View.VISIBLE);
                iv_feedback4.setVisibility(View.GONE);
                iv_add2.setVisibility(View.VISIBLE);
                iv_add1.setVisibility(View.GONE);
                break;
            case 4:
                CommonUtils.loadCornerImageSmall(this, localUrls.get(3), iv_feedback4);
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
                CommonUtils.loadCornerImageSmall(this, localUrls.get(4), iv_feedback5);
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
                CommonUtils.loadCornerImageSmall(this, localUrls.get(5), iv_feedback6);
                iv_feedback6.setVisibility(View.VISIBLE);
                iv_feedback5.setVisibility(View.VISIBLE);
                iv_feedback4.setVisibility(View.VISIBLE);
                iv_feedback2.setVisibility(View.VISIBLE);
                iv_feedback1.setVisibility(View.VISIBLE);
                iv_feedback3.setVisibility(View.VISIBLE);
                layout_feedback2.setVisibility(View.VISIBLE);
                iv_add2.setVisibility(View.GONE);
                iv_add1.setVisibility(View.GONE);
                break;
            // Reached with zero images, and with any count above six: every slot and the second
            // row are hidden, leaving only iv_add1.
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
     * Upload failures show the message from the server or presenter as it is.
     */
    @Override
    public void onUploadFailed(int errCode, String msg) {
        loadingPopup.dismiss();
        ToastUtils.show(msg);
    }

    /**
     * Appends to both lists together so they stay index-aligned, then redraws the slots from
     * imageUrls.
     */
    @Override
    public void onUploaded(String localUrl, String bizUrl) {
        loadingPopup.dismiss();
        imagePaths.add(localUrl);
        imageUrls.add(bizUrl);

        imageIndexMap.put(++imageCount, localUrl);
        refreshImageViews(imageUrls);
    }


    /**
     * Starts the screen with the extras that onCreate reads; data must be non-null, and BeanReport
     * travels as a Serializable extra.
     */
    public static void start(Context content, String entity_id, String entity_type, BeanReport data) {
        Intent intent = new Intent(content, ReportActivity.class);
        intent.putExtra("entity_id", entity_id);

        intent.putExtra("entity_type", entity_type);
        intent.putExtra("data", data);

        content.startActivity(intent);
    }
}
