/*
 * Lets the user write a new post or edit an existing one, with text, up to 9 pictures or a single
 * video, a location and a visibility level. Choosing pictures clears any video, and choosing a
 * video clears the pictures. adapterItemList mirrors pics plus a trailing BeanSelect add tile
 * while there are fewer than 9. publish() follows one of three paths: text goes straight to the
 * presenter; pictures are compressed with Luban, uploaded, and their returned paths are
 * comma-joined in onUploadSuccess; a video is re-encoded on a worker thread and uploaded once
 * progress reaches 1. Location and privacy come back as sticky EventBus events, and a modify bean
 * switches every send from publishDynamic to modifyDynamic.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.adapter.AdapterPublishImage;
import com.ralnorio.shengchat.component.widget.ChooseDynamicThumbPop;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListImage;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListVideo;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanSelect;
import com.ralnorio.shengchat.network.modle.event.EventChoosePrivacySuccess;
import com.ralnorio.shengchat.network.modle.event.EventOnPublishMapPoiClick;
import com.ralnorio.shengchat.network.modle.event.EventPublishLocationSelect;
import com.ralnorio.shengchat.network.modle.event.EventPublishSuccess;
import com.sdk.work.utils.toast.ToastUtils;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.setting.Setting;

import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.lxj.xpopup.core.PopupInfo;

import app.callbacks.FileProviderConfig;
import app.base.LifecycleCallback;
import app.common.util.CommonUtils;
import app.dynamic.listeners.PublishContentTextWatcher;
import app.dynamic.presenter.DynamicPublishPresenter;
import app.share.GlideImageLoader;
import app.util.GridSpacingDecoration;
import app.util.KeyboardPaddingHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PublishActivity extends BaseRecycleActivity implements DynamicPublishPresenter.DynamicPublishView, AdapterPublishImage.OnPicClickListener, ChooseDynamicThumbPop.OnChangeThumbClickListener, VideoProgressListener {

    @BindView(R.id.tv_publish)
    public TextView tvPublish;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et)
    public EditText et;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.iv_video)
    public ImageView ivVideo;
    @BindView(R.id.rl_video)
    public View rlVideo;
    @BindView(R.id.tv_loc)
    public TextView tvLoc;
    @BindView(R.id.iv_loc)
    public ImageView ivLoc;
    @BindView(R.id.iv_loc_arrow)
    public ImageView ivLocArrow;
    @BindView(R.id.tv_privacy)
    public TextView tvPrivacy;
    @BindView(R.id.iv_privacy)
    public ImageView ivPrivacy;
    @BindView(R.id.tv_content_length)
    public TextView tvContentLength;
    @BindView(R.id.ll_dynamic_info)
    public View llDynamicInfo;
    @BindView(R.id.ll_root)
    public View llRoot;

    //相册选中的数据
    public ArrayList<Photo> pics = new ArrayList<>();
    /**
     * Items handed to the adapter: the current pics, followed by one BeanSelect add tile while
     * there are fewer than 9. Picture changes rebuild it from pics instead of editing it item by
     * item.
     */
    public List<Object> adapterItemList = new ArrayList<>();
    /**
     * The chosen video. When it is non-null, publish and onUploadSuccess take their video
     * branches; when it is null, they treat the post as text or pictures.
     */
    public Photo videoPhoto;
    /**
     * Server paths gathered by onUploadSuccess. publish empties it first, and its size is compared
     * with pics.size() to tell when every picture has a path.
     */
    public List<String> imageUrls = new ArrayList<>();
    public String publishType = "key_publish_dynamic";
    /**
     * Output file of compressVideo, placed in App.cacheDir under the source file's name.
     * onProgress uploads it once encoding is done.
     */
    public File compressedVideo;
    /**
     * Starts as "success" and becomes "draft" only when the back-press prompt is confirmed. It is
     * passed to every presenter send and picks the loading text and the success toast.
     */
    public String publishStatus = "success";
    /**
     * The selected place. Null means no location, and getLongitude/getLatitude then report zero.
     */
    public PoiInfo info;
    /**
     * The popup most recently shown by showLoading. Every error and success callback here
     * dismisses it, so those callbacks expect showLoading to have run first; otherwise this field
     * is still null.
     */
    public LoadingPopupView loadingPopup;
    /**
     * Zero-based visibility index 0 to 3, matching the icon choice in onEventChoosePrivacySuccess.
     * In edit mode it is the server's 1-based show_status minus one.
     */
    public int shwoStatus = 0;
    /**
     * The post being edited, read from the intent. Null means a new post.
     */
    public BeanDynamicList modifyBean;
    /**
     * Set when pictures or the video change during an edit. publish uses it to decide between
     * re-uploading media and resending the stored server paths.
     */
    public boolean isChanged;

    //适配器
    public AdapterPublishImage adapterPublishImage;

    @BindArray(R.array.arr_choose_privacy)
    public String[] arrChoosePrivacy;

    /**
     * The location and privacy screens report back through the sticky events handled further down.
     * The video preview reports back through onActivityResult with request code 10001.
     */
    @OnClick({R.id.iv_back, R.id.tv_publish, R.id.rl_loc, R.id.rl_privacy, R.id.rl_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_publish:
                // The keyboard is hidden before publish() opens its loading popup or confirmation
                // dialog.
                KeyboardPaddingHelper.hideKeyboard(PublishActivity.this);
                publish();
                break;
            case R.id.rl_loc:
                MapPoiChangeActivity.startFromPublish(this);
                break;
            case R.id.rl_privacy:
                // Passes the current zero-based index to the privacy screen.
                ChoosePrivacyActivity.start(this, shwoStatus);
                break;
            case R.id.rl_video:
                // videoPhoto is set on each path shown here that makes rl_video visible: pickVideo
                // and the edit prefill.
                SimplePlayerActivity.start(this, videoPhoto.path, 10001);
                break;
        }
    }

    @Override
    public void pickVideo() {
        // Setting holds static, album-wide options, so they must be set before start().
        // choosePhotos overwrites some of them with its own values.
        AlbumBuilder albumBuilder = EasyPhotos.createAlbum(this, false, GlideImageLoader.getInstance());
        //相册设置
        Setting.videoCount = 1;
        Setting.videoMinSecond = 1000;
        Setting.videoMaxSecond = 60000;
        Setting.showVideo = true;
        Setting.filterTypes = Arrays.asList("video");
        Setting.showPuzzleMenu = false;
        Setting.showCleanMenu = false;
        albumBuilder.start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> select, boolean isOriginal) {
                // A post carries either pictures or a video. Picking a video therefore discards
                // the pictures, their compressed files and the grid items.
                compressedFiles.clear();
                pics.clear();
                adapterItemList.clear();
                adapterPublishImage.clearItem();
                rlVideo.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
                // videoCount is 1, so only the first selection is used.
                videoPhoto = select.get(0);
                updatePublishButton();
                // isChanged only matters when editing. A new post always uploads its media.
                if (modifyBean != null) {
                    isChanged = true;
                }
                CommonUtils.loadCornerImageMedium(PublishActivity.this, select.get(0).path, ivVideo);
            }
        });
    }

    @Override
    public void takePhoto() {
        // Blocks the camera once the limit is reached. Without this check, a photo taken at 9
        // would push pics to 10.
        if (pics.size() >= 9) {
            ToastUtils.show("最多选择9张图片哦");
            return;
        }
        // A camera shot is appended to the existing pics, while choosePhotos replaces them. For
        // example, 4 pictures plus 1 shot gives 5, and the grid shows 6 items including the add
        // tile.
        AlbumBuilder albumBuilder = EasyPhotos.createCamera(this);
        // The camera needs this FileProvider authority to get a content URI it can write the photo
        // to.
        Setting.fileProviderAuthority = FileProviderConfig.APP_AUTHORITY;
        albumBuilder.start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> select, boolean isOriginal) {
                pics.addAll(select);
                videoPhoto = null;
                compressedVideo = null;
                rlVideo.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                adapterItemList.clear();
                adapterItemList.addAll(pics);
                // Once 9 pictures are present, no add tile is appended, so the grid holds exactly
                // the 9 pictures.
                if (adapterItemList.size() < 9) {
                    adapterItemList.add(new BeanSelect());
                }
                adapterPublishImage.clearOldToAddNew(adapterItemList);
                updatePublishButton();
                if (modifyBean != null) {
                    isChanged = true;
                }
            }
        });
    }


    @Override
    public void choosePhotos() {
        if (pics.size() >= 9) {
            ToastUtils.show("最多选择9张图片哦");
            return;
        }
        AlbumBuilder albumBuilder = EasyPhotos.createAlbum(this, false, GlideImageLoader.getInstance());
        //相册设置，带上已选中的图片
        Setting.pictureCount = 9;
        Setting.showPuzzleMenu = false;
        // selectedPhotos is static and would keep a previous run's picks without this clear.
        Setting.selectedPhotos.clear();
        if (!pics.isEmpty()) {
            Setting.selectedPhotos.addAll(pics);
            // The original-quality flag is taken from the first picture only.
            Setting.selectedOriginal = pics.get(0).selectedOriginal;
        }
        Setting.showCleanMenu = false;
        albumBuilder.start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> select, boolean isOriginal) {
                // Old compressed files belong to the previous selection and would inflate the
                // count checked in compressImage.
                compressedFiles.clear();
                pics.clear();
                pics.addAll(select);
                videoPhoto = null;
                compressedVideo = null;
                rlVideo.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                adapterItemList.clear();
                adapterItemList.addAll(pics);
                if (adapterItemList.size() < 9) {
                    adapterItemList.add(new BeanSelect());
                }
                adapterPublishImage.clearOldToAddNew(adapterItemList);
                updatePublishButton();
                if (modifyBean != null) {
                    isChanged = true;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        eventBusEnabled = true;
        if (CommonUtils.hasNoHardwareMenuKey(this)) {
            //为了适配那些控制键去掉的手机
            llRoot.setPadding(0, 0, 0, CommonUtils.getNavigationBarHeight(this));
        }

        // Both are null when the screen was opened through start or startWithTopic.
        publishType = getIntent().getStringExtra("key_publish_type");
        modifyBean = (BeanDynamicList) getIntent().getSerializableExtra("key_modify_bean");
        ((DynamicPublishPresenter) getPresenter()).topicId = getIntent().getStringExtra("group_topic_id");

        et.addTextChangedListener(new PublishContentTextWatcher(this));
        adapterPublishImage = new AdapterPublishImage(this);
        adapterPublishImage.listener = this;
        GridLayoutManager glm = new GridLayoutManager(this, 3);
        rv.setLayoutManager(glm);
        rv.addItemDecoration(new GridSpacingDecoration(3, CommonUtils.dpToPx(6.0F), false));
        rv.setAdapter(adapterPublishImage);
        // A new post starts with only the add tile in the grid.
        adapterItemList.add(new BeanSelect());
        adapterPublishImage.clearOldToAddNew(adapterItemList);
        llDynamicInfo.setVisibility(View.VISIBLE);

        // Prefills the screen from the post being edited. Each block reproduces the state the
        // matching picker callback would leave behind.
        if (modifyBean != null) {
            //获取文字
            if (modifyBean.getContent() != null && !modifyBean.getContent().isEmpty()) {
                et.setText(modifyBean.getContent());
            }
            //获取图片
            if (modifyBean.getImage() != null && !modifyBean.getImage().isEmpty()) {
                compressedFiles.clear();
                pics.clear();
                videoPhoto = null;
                compressedVideo = null;
                rlVideo.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                adapterItemList.clear();
                for (int i = 0; i < modifyBean.getImage().size(); i++) {
                    BeanDynamicListImage beanDynamicListImage = modifyBean.getImage().get(i);
                    // These Photos stand for pictures already on the server. publish later tells
                    // them apart from newly picked ones by their null uri.
                    String name = System.currentTimeMillis() + ".jpg";
                    Photo pic = new Photo(name, null,
                            beanDynamicListImage.getPath(), System.currentTimeMillis(), beanDynamicListImage.getWidth(), beanDynamicListImage.getHeight(), 0, 0, "");
                    pics.add(pic);
                }
                adapterItemList.addAll(pics);
                if (adapterItemList.size() < 9) {
                    adapterItemList.add(new BeanSelect());
                }
                adapterPublishImage.clearOldToAddNew(adapterItemList);
            }
            //获取视频
            if (modifyBean.getVideo() != null && !modifyBean.getVideo().isEmpty()) {
                compressedFiles.clear();
                pics.clear();
                adapterItemList.clear();
                adapterPublishImage.clearItem();
                rlVideo.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
                BeanDynamicListVideo beanDynamicListVideo = modifyBean.getVideo().get(0);
                // The video's id becomes the Photo name. Its path is used both for the thumbnail
                // and for the player launched from onClick.
                videoPhoto = new Photo(beanDynamicListVideo.getId(), null,
                        beanDynamicListVideo.getPath(), System.currentTimeMillis(), beanDynamicListVideo.getWidth(), beanDynamicListVideo.getHeight(), 0, 0, "");
                CommonUtils.loadCornerImageMedium(PublishActivity.this, modifyBean.getVideo().get(0).getPath(), ivVideo);
            }
            //获取地址
            if (modifyBean.getAddress() != null && !modifyBean.getAddress().isEmpty()) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setAddress(modifyBean.getAddress());
                poiInfo.setName(modifyBean.getAddress());
                poiInfo.setLocation(new LatLng(Double.parseDouble(modifyBean.getLatitude()), Double.parseDouble(modifyBean.getLongitude())));
                info = poiInfo;
                tvLoc.setText(poiInfo.getName());
                tvLoc.setSelected(true);
                ivLoc.setSelected(true);
                ivLocArrow.setSelected(true);
            }
            //获取隐私
            if (modifyBean.getShow_status() == 1) {
                tvPrivacy.setText("所有人可见");
            } else if (modifyBean.getShow_status() == 2) {
                tvPrivacy.setText("粉丝可见");
            } else if (modifyBean.getShow_status() == 3) {
                tvPrivacy.setText("好友可见");
            } else if (modifyBean.getShow_status() == 4) {
                tvPrivacy.setText("仅自己可见");
            }
            // For example, show_status 2 becomes index 1, the fans icon in
            // onEventChoosePrivacySuccess.
            shwoStatus = modifyBean.getShow_status() - 1;
            // Save starts disabled in edit mode. It is re-enabled by updatePublishButton after a
            // media change or by any privacy choice.
            tvPublish.setEnabled(false);
            tvTitle.setText("修改动态");
            tvPublish.setText("保存");
        } else {
            tvTitle.setText("发布动态");
        }
    }

    @Override
    public Object createPresenter() {
        return new DynamicPublishPresenter(this);
    }

    @Override
    public void onPicClick(int position) {
        // The popup is typed as a center popup if ChooseDynamicThumbPop is a CenterPopupView, and
        // as a bottom sheet otherwise. Its choices come back to this activity as the thumb-change
        // listener.
        ChooseDynamicThumbPop chooseDynamicThumbPop = new ChooseDynamicThumbPop(PublishActivity.this);
        chooseDynamicThumbPop.setOnChangeThumbClickListener(this);
        PopupInfo popupConfig = new PopupInfo();
        if ((Object) chooseDynamicThumbPop instanceof CenterPopupView) {
            popupConfig.popupType = com.lxj.xpopup.enums.PopupType.Center;
        } else {
            popupConfig.popupType = com.lxj.xpopup.enums.PopupType.Bottom;
        }
        chooseDynamicThumbPop.popupInfo = popupConfig;
        chooseDynamicThumbPop.show();
    }

    /**
     * Enabled as soon as there is any text, at least one picture, or a video. Disabled only when
     * all three are absent.
     */
    public final void updatePublishButton() {
        if ((et.getText().toString().isEmpty() && pics.isEmpty() && videoPhoto == null)) {
            tvPublish.setEnabled(false);
        } else {
            tvPublish.setEnabled(true);
        }
    }

    public final void publish() {
        // Both accumulators are emptied so the completion counts in compressImage and
        // onUploadSuccess start from zero on each attempt.
        imageUrls.clear();
        compressedFiles.clear();
        // Text only: both media arguments are empty strings. A new post is sent at once, while an
        // edit asks for confirmation first.
        if (pics.isEmpty() && videoPhoto == null) {
            //纯文本发布
            if (modifyBean == null) {
                //新发布
                showLoading(false);
                ((DynamicPublishPresenter) getPresenter()).publishDynamic(
                        et.getText().toString(), "", "", tvLoc.getText().toString(), getLongitude(),
                        getLatitude(), shwoStatus, publishStatus);
            } else {
                //修改
                CommonUtils.showCommonCenterPopupSimple(PublishActivity.this, R.string.str_save_this_dynamic_modify_hint, R.string.str_cancel, R.string.str_ok, new LifecycleCallback() {
                    @Override
                    public void onConfirm() {
                        showLoading(false);
                        ((DynamicPublishPresenter) getPresenter()).modifyDynamic(et.getText().toString(), "", "", tvLoc.getText().toString()
                                , getLongitude(), getLatitude(), shwoStatus, modifyBean.getId(), publishStatus);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

        } else if ((!pics.isEmpty() && videoPhoto == null)) {
            //图文发布-图片
            if (modifyBean == null) {
                //新发布
                showLoading(false);
                // Each compression runs asynchronously. No upload begins until onSuccess has seen
                // enough files for every picture.
                for (int i = 0; i < pics.size(); i++) {
                    compressImage(pics.get(i).path);
                }
            } else {
                //修改
                CommonUtils.showCommonCenterPopupSimple(PublishActivity.this, R.string.str_save_this_dynamic_modify_hint, R.string.str_cancel, R.string.str_ok, new LifecycleCallback() {
                    @Override
                    public void onConfirm() {
                        showLoading(false);
                        //check是否修改了图片
                        //修改过情况
                        if (isChanged) {
                            for (int i = 0; i < pics.size(); i++) {
                                // A picture already on the server (no local uri) is sent back by
                                // its stored path, as below; only new ones are compressed.
                                if (pics.get(i).uri == null) {
                                    // The media host prefix is stripped so the server gets back
                                    // the relative path it stored.
                                    onUploadSuccess(pics.get(i).path.replace("http://media.example/", ""));
                                } else {
                                    compressImage(pics.get(i).path);
                                }
                            }
                        } else {
                            //没有修改过
                            if (modifyBean.getImage() != null && !modifyBean.getImage().isEmpty()) {
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < modifyBean.getImage().size(); i++) {
                                    String image = modifyBean.getImage().get(i).getPath();
                                    String host = "http://media.example/";
                                    if (image.contains(host)) {
                                        image = image.replace(host, "");
                                    }
                                    builder.append(image);
                                    if (i != modifyBean.getImage().size() - 1) {
                                        builder.append(",");
                                    }
                                }
                                ((DynamicPublishPresenter) getPresenter()).modifyDynamic(et.getText().toString(), builder.toString()
                                        , "", tvLoc.getText().toString()
                                        , getLongitude(), getLatitude(), shwoStatus, modifyBean.getId(), publishStatus);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }

        } else if (pics.isEmpty()) {
            //图文发布-视频
            if (modifyBean == null) {
                //新发布
                showLoading(false);
                List<File> files = new ArrayList<>();
                files.add(new File(videoPhoto.path));
                // The source file's name becomes the name of the re-encoded copy in the cache
                // directory.
                compressVideo(files.get(0).getPath(), files.get(0).getName());

            } else {
                //修改
                CommonUtils.showCommonCenterPopupSimple(PublishActivity.this, R.string.str_save_this_dynamic_modify_hint, R.string.str_cancel, R.string.str_ok, new LifecycleCallback() {
                    @Override
                    public void onConfirm() {
                        showLoading(false);
                        //check是否修改了视频
                        if (isChanged) {
                            List<File> files = new ArrayList<>();
                            files.add(new File(videoPhoto.path));
                            compressVideo(files.get(0).getPath(), files.get(0).getName());

                        } else {
                            ((DynamicPublishPresenter) getPresenter()).modifyDynamic(et.getText().toString(), "", modifyBean.getVideo().get(0).getPath_name(), tvLoc.getText().toString()
                                    , getLongitude(), getLatitude(), shwoStatus, modifyBean.getId(), publishStatus);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        }
    }

    public final String getLongitude() {
        // The conditional mixes double and int, so the int 0 is promoted to double and no location
        // yields "0.0", not "0".
        return String.valueOf(info != null ? info.getLocation().longitude : 0);
    }

    public final String getLatitude() {
        return String.valueOf(info != null ? info.getLocation().latitude : 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 10000 returns the paths the user deleted while viewing the pictures.
            if (requestCode == 10000) {
                //处理图片
                ArrayList<String> delePics = data.getStringArrayListExtra("key_delete_pics");
                // An equal count is taken to mean every picture was deleted. The grid then falls
                // back to just the add tile.
                if (delePics.size() == pics.size()) {
                    //说明全删除了
                    compressedFiles.clear();
                    pics.clear();
                    adapterItemList.clear();
                    adapterItemList.add(new BeanSelect());
                    adapterPublishImage.clearOldToAddNew(adapterItemList);

                } else {
                    //删除了部分图片
                    for (int i = 0; i < delePics.size(); i++) {
                        String deletedPath = delePics.get(i);
                        for (int j = 0; j < pics.size(); j++) {
                            // Stepping j back after remove re-checks the element that slid into
                            // slot j. That way every picture with a matching path is removed, not
                            // only the first.
                            if (pics.get(j).path.equals(deletedPath)) {
                                pics.remove(j);
                                j--;
                            }
                        }
                    }
                    adapterItemList.clear();
                    adapterItemList.addAll(pics);
                    if (adapterItemList.size() < 9) {
                        adapterItemList.add(new BeanSelect());
                    }
                    adapterPublishImage.clearOldToAddNew(adapterItemList);
                }
                // Returning with an empty delete list does not count as an edit.
                if (modifyBean != null && !delePics.isEmpty()) {
                    isChanged = true;
                }
                updatePublishButton();
            } else if (requestCode == 10001) {
                //处理视频
                boolean video = data.getBooleanExtra("key_is_delete_video", false);
                if (video) {
                    videoPhoto = null;
                    compressedVideo = null;
                    rlVideo.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    // When the video was picked, adapterItemList was cleared. Adding the tile
                    // therefore leaves the grid ready for new pictures.
                    adapterItemList.add(new BeanSelect());
                    adapterPublishImage.clearOldToAddNew(adapterItemList);
                }
                updatePublishButton();
            }
        }
    }

    //地图POI点击返回
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvenMapPoiClick(EventOnPublishMapPoiClick event) {
        if (event == null) {
            return;
        }
        // The sticky event is removed straight away so it is not delivered again when this
        // activity re-registers.
        EventBus.getDefault().removeStickyEvent(event);
        // A positive position always takes the event's place. At position 0, a null place means
        // the user chose not to show a location and info is cleared, so the coordinates report
        // zero.
        if (event.getPosition() > 0) {
            info = event.getPoiInfo();
            tvLoc.setText(info.getName());
        } else {
            if (event.getPoiInfo() == null) {
                info = null;
                tvLoc.setText("不显示位置");
            } else {
                info = event.getPoiInfo();
                tvLoc.setText(info.getName());
            }
        }
        tvLoc.setSelected(true);
        ivLoc.setSelected(true);
        ivLocArrow.setSelected(true);
    }

    //地图页面的点击返回
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventAfterSelectPoi(EventPublishLocationSelect event) {
        if (event.getPosition() > 0) {
            info = event.getPoi();
            tvLoc.setText(info.getName());
        } else {
            if (event.getPoi() == null) {
                info = null;
                tvLoc.setText("不显示位置");
            } else {
                info = event.getPoi();
                tvLoc.setText(info.getName());
            }
        }
        tvLoc.setSelected(true);
        ivLoc.setSelected(true);
        ivLocArrow.setSelected(true);
        EventBus.getDefault().removeStickyEvent(event);
    }

    //选择可见权限点击返回
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventChoosePrivacySuccess(EventChoosePrivacySuccess event) {
        EventBus.getDefault().removeStickyEvent(event);
        tvPrivacy.setText(event.getPrivacy());
        // The selected index is used as-is, as shwoStatus. Values 0 to 3 each pick an icon, and
        // any other value keeps the current one.
        shwoStatus = event.getSelecChooseP();
        if (shwoStatus == 0) {
            ivPrivacy.setBackground(getDrawable(R.drawable.icon_publish_privacy));
        } else if (shwoStatus == 1) {
            ivPrivacy.setBackground(getDrawable(R.drawable.icon_publish_privacy_fans));
        } else if (shwoStatus == 2) {
            ivPrivacy.setBackground(getDrawable(R.drawable.icon_publish_privacy_friends));
        } else if (shwoStatus == 3) {
            ivPrivacy.setBackground(getDrawable(R.drawable.icon_publish_privacy_private));
        }
        // In edit mode, any privacy choice enables save, even without media or text changes.
        if (modifyBean != null) {
            tvPublish.setEnabled(true);
        }

    }

    /**
     * 图片压缩
     */
    public List<File> compressedFiles = new ArrayList<>();

    /**
     * This compresses one image into App.cacheDir. The result arrives asynchronously in onSuccess(File).
     */
    public void compressImage(String path) {
        Luban.Builder builder = Luban.with(this);
        builder.load(new File(path));
        // Luban skips compression for files below this size threshold.
        builder.ignoreBy(900);
        // The output directory is the app cache, so compressed copies never replace the user's
        // originals.
        builder.setTargetDir(String.valueOf(App.cacheDir));
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                Log.e("imageCompressor", "压缩开始");
            }

            @Override
            public void onError(Throwable e) {
                Log.e("imageCompressor", "压缩失败");
                compressedFiles.clear();
                loadingPopup.dismiss();
                ToastUtils.show("图片上传失败");
            }

            // Each compressed file is collected, and uploads start only once every new picture
            // has one. For example, with 3 pics the third success sends all 3 files to uploadFile. The
            // error path empties the list, so a failed run starts counting from zero.
            @Override
            public void onSuccess(File file) {
                compressedFiles.add(file);
                Log.e("imageCompressor", "压缩成功");
                // Uploads begin only when every new picture is compressed, so a count short of
                // pics.size(), less the server pictures already in imageUrls, waits.
                if (compressedFiles.size() + imageUrls.size() == pics.size()) {
                    // All compressed files are uploaded together. Each result comes back through
                    // onUploadSuccess or showUploadError.
                    for (int i = 0; i < compressedFiles.size(); i++) {
                        ((DynamicPublishPresenter) getPresenter()).uploadFile(compressedFiles.get(i));
                    }
                }
            }
        });

        builder.launch();
    }

    public void showLoading(boolean cancel) {
        // Shows the saving message for a draft and the publishing message otherwise.
        String msg = publishStatus == "draft" ? "正在保存中" : "正在发布中";
        PopupInfo popupConfig = new PopupInfo();
        // Every call here passes false, so back press and outside taps cannot close the popup
        // while work is running.
        popupConfig.isDismissOnBackPressed = cancel;
        popupConfig.isDismissOnTouchOutside = cancel;
        popupConfig.popupType = com.lxj.xpopup.enums.PopupType.Center;
        LoadingPopupView loadingPopup = new LoadingPopupView(PublishActivity.this, 0);
        loadingPopup.setTitle(msg);
        loadingPopup.popupInfo = popupConfig;
        loadingPopup.show();
        // The field is reassigned after show(), so later callbacks dismiss the most recent popup.
        this.loadingPopup = loadingPopup;
    }

    @Override
    public void showUploadError(int code, String msg) {
        loadingPopup.dismiss();
        ToastUtils.show(msg);
    }

    @Override
    public void onUploadSuccess(String path) {
        String content = et.getText().toString();
        // Picture uploads arrive one at a time and are collected until there is one path per
        // picture. A video has a single upload and is sent immediately.
        if (videoPhoto == null) {
            imageUrls.add(path);
            // For example, with 3 pictures the first two calls only add their paths. The third
            // builds "p1,p2,p3", with commas between entries and none at the end.
            if (imageUrls.size() == pics.size()) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < imageUrls.size(); i++) {
                    stringBuilder.append(imageUrls.get(i));
                    if (i != imageUrls.size() - 1) {
                        stringBuilder.append(",");
                    }
                }
                String imgUrls = stringBuilder.toString();
//                    成功时回调，上传图片下载url
                if (modifyBean == null) {
                    ((DynamicPublishPresenter) getPresenter()).publishDynamic(content,
                            imgUrls, "",
                            tvLoc.getText().toString(), getLongitude(),
                            getLatitude(), shwoStatus, publishStatus);
                } else {
                    ((DynamicPublishPresenter) getPresenter()).modifyDynamic(content,
                            imgUrls, "",
                            tvLoc.getText().toString(), getLongitude(),
                            getLatitude(), shwoStatus, modifyBean.getId(), publishStatus);
                }

            }
        } else {
//                成功时回调，上传视频下载url
            if (modifyBean == null) {
                ((DynamicPublishPresenter) getPresenter()).publishDynamic(content,
                        "", path,
                        tvLoc.getText().toString(), getLongitude(),
                        getLatitude(), shwoStatus, publishStatus);
            } else {
                ((DynamicPublishPresenter) getPresenter()).modifyDynamic(content,
                        "", path,
                        tvLoc.getText().toString(), getLongitude(),
                        getLatitude(), shwoStatus, modifyBean.getId(), publishStatus);
            }

        }
    }

    @Override
    public void showPublishError(int code, String msg) {
        loadingPopup.dismiss();
        ToastUtils.show(msg);
    }

    @Override
    public void showPublishSuccess() {
        loadingPopup.dismiss();
        // Any status other than "success" is reported as a saved draft.
        if (publishStatus.equals("success")) {
            ToastUtils.show("发布成功");
        } else {
            ToastUtils.show("保存草稿成功");
        }
        // Posted as sticky so a subscriber that registers later still receives it.
        EventBus.getDefault().postSticky(new EventPublishSuccess());
        finish();
    }

    /**
     * No modify bean is passed, so the screen opens in new-post mode.
     */
    public static void start(Context context, String keyPublishType) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("key_publish_type", keyPublishType);
        context.startActivity(intent);
    }

    //传了topic的跳过来
    public static void startWithTopic(Context context, String key, String topicId, String topicTitle) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("key_publish_type", key);
        intent.putExtra("group_topic_id", topicId);
        intent.putExtra("group_topic_name", topicTitle);
        context.startActivity(intent);
    }

    /**
     * The bean travels as a Serializable extra and is read back with getSerializableExtra in
     * onCreate.
     */
    public static void startModify(Context context, String key, BeanDynamicList dynamicListList) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("key_publish_type", key);
        intent.putExtra("key_modify_bean", dynamicListList);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // For a new post with content, confirming saves a draft by re-running publish with status
        // "draft". The screen then closes through showPublishSuccess, while cancelling closes it
        // at once.
        if (modifyBean == null) {
            //新动态
            if (!et.getText().toString().isEmpty() || !pics.isEmpty() || videoPhoto != null) {
                CommonUtils.showCommonCenterPopupSimple(PublishActivity.this, R.string.str_save_this_dynamic_draft, R.string.str_not_reserve, R.string.str_reserve, new LifecycleCallback() {
                    @Override
                    public void onConfirm() {
                        publishStatus = "draft";
                        PublishActivity.this.publish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            } else {
                finish();
            }
        } else {
            // In edit mode, confirming leaves without saving. Cancelling keeps the user on the
            // screen with the edits intact.
            if (!et.getText().toString().isEmpty() || !pics.isEmpty() || videoPhoto != null) {
                CommonUtils.showCommonCenterPopupSimple(PublishActivity.this, R.string.str_drop_this_dynamic_modify_hint, R.string.str_cancle, R.string.str_ok, new LifecycleCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                finish();
            }
        }
    }

    //视频压缩进度回调，完成后上传
    @Override
    public void onProgress(float progress) {
        // Progress reaching 1 means encoding is finished. View.postDelayed moves the upload onto
        // the main thread after 600 ms.
        if (progress >= 1) {
            loadingPopup.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((DynamicPublishPresenter) getPresenter()).uploadFile(compressedVideo);
                }
            }, 600);
            Log.d("onProgress", "视频压缩成功");
        }
    }

    public final void compressVideo(String filePath, String fileName) {
        // Set before the thread starts, so onProgress finds the output file. For example, a source
        // named clip.mp4 is written to cacheDir/clip.mp4.
        compressedVideo = new File(App.cacheDir + "/" + fileName);
        // Re-encoding runs on its own thread to keep it off the main thread. Progress is reported
        // through this activity's onProgress.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("onProgress", "开始压缩");
                    VideoProcessor.Processor processor = VideoProcessor.processor(PublishActivity.this);
                    processor.input(filePath);
                    processor.output(compressedVideo.getAbsolutePath());
                    processor.bitrate(5000000);
                    processor.progressListener(PublishActivity.this);
                    processor.process();
                } catch (Exception e) {
                    // The catch block runs on the worker thread, so the dismiss is posted to the
                    // popup's view to run on the main thread.
                    loadingPopup.post(new Runnable() {
                        @Override
                        public void run() {
                            loadingPopup.dismiss();
                        }
                    });
                    ToastUtils.show("视频上传失败");
                    e.printStackTrace();
                }
            }
        }).start();

    }
}
