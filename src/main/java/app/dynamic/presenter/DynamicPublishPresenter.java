/*
 * Publishes new posts, edits existing ones and uploads media files for a DynamicPublishView.
 * publishDynamic and modifyDynamic build a request body from form values and blank the location
 * when the address is a placeholder. Both report through showPublishSuccess or showPublishError.
 * uploadFile first fetches an upload token for the file's MIME type, then hands the file to a
 * Qiniu UploadManager. Its UploadCompletionHandler reports the stored key through onUploadSuccess
 * or showUploadError. topicId is read when publishDynamic runs, so it must be set first;
 * modifyDynamic does not send it.
 */
package app.dynamic.presenter;

import android.content.Context;
import android.webkit.MimeTypeMap;

import com.ralnorio.shengchat.network.modle.bean.BeanUploadToken;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodyModifyDynamic;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodyPublishDynamic;
import com.qiniu.android.storage.UploadManager;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import app.network.NetworkClient;
import app.network.api.DynamicApi;
import app.network.api.UploadTokenApi;

import java.io.File;

public class DynamicPublishPresenter extends BasePresenter<DynamicPublishPresenter.DynamicPublishView> {
    /**
     * onUploadSuccess and showUploadError serve uploadFile; showPublishSuccess and
     * showPublishError serve both publishDynamic and modifyDynamic.
     */
    public interface DynamicPublishView {
        void onUploadSuccess(String fileName);
        void showUploadError(int code, String msg);
        void showPublishSuccess();
        void showPublishError(int code, String msg);

    }

    public DynamicPublishPresenter(DynamicPublishView information) {
        super(information);
    }

    public void publishDynamic(String content, String media, String albumCover, String address, String location, String locationLat, int publicType, String vipSwitchType) {
        Context context = getContext();
        // Without a context the call returns with no view callback at all; the same context is
        // handed to the observer below.
        if(context==null) return;
        BodyPublishDynamic dynamicBody = new BodyPublishDynamic();
        dynamicBody.setContent(content);

        // An empty media string leaves the image field unset rather than sending an empty value; a
        // null media, albumCover or address would throw NullPointerException in these checks.
        if (!media.isEmpty())
            dynamicBody.setImage(media);

        // albumCover fills the video field of the body.
        if (!albumCover.isEmpty())
            dynamicBody.setVideo(albumCover);

        // Placeholder texts mean no location was chosen
        if (address.equals("不显示位置") || address.equals("你在哪里？")) {
            dynamicBody.setAddress("");
        } else {
            // Longitude and latitude are sent only with a real address; in the placeholder case
            // they stay unset and only an empty address goes out.
            dynamicBody.setAddress(address);
            dynamicBody.setLongitude(location);
            dynamicBody.setLatitude(locationLat);
        }
        // The server value is one higher than publicType, e.g. publicType 0 is sent as 1 and 2 as
        // 3.
        dynamicBody.setShow_status(publicType + 1);
        dynamicBody.setStatus(vipSwitchType);
        // Copied from the field at call time; if topicId was never set, the body carries null.
        dynamicBody.topic_id = topicId;

        NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicApi.class)
                .publishDynamic(dynamicBody), new BaseObserver(context) {
            @Override
            public void onBusinessError(BaseEntry errorEntry) {
                super.onBusinessError(errorEntry);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showPublishError(errorEntry.getError_code(), errorEntry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object object) {
                super.onBusinessSuccess(object);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showPublishSuccess();
                }
            }
        });
    }

    /** The topic a new post goes under, from the screen's "group_topic_id" extra. */
    public String topicId;

    public void uploadFile(File file) {
        // The extension comes from the file path and MimeTypeMap maps it to a MIME type; an
        // unknown extension gives null, which is still passed to getUploadToken.
        String suffix = FileUtil.getFileExtensionFromUrl(file.getAbsolutePath());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);

        NetworkClient.subscribeOnMain(NetworkClient.createService(UploadTokenApi.class)
                .getUploadToken(mimeType, "dynamic"), new BaseObserver() {
            @Override
            public void onBusinessError(BaseEntry errorEntry) {
                super.onBusinessError(errorEntry);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showUploadError(errorEntry.getError_code(), errorEntry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object object) {
                BeanUploadToken beanUploadToken = (BeanUploadToken) object;
                super.onBusinessSuccess(beanUploadToken);
                String token = beanUploadToken.getToken();
                beanUploadToken.getDomain();
                String fileName = beanUploadToken.getPath();
                UploadManager uploadManager = new UploadManager();
                // An empty path in the token response is reported as an upload error with code -1,
                // and no upload starts.
                if (fileName.isEmpty()) {
                    if (mViewTarget.get() != null) {
                        mViewTarget.get().showUploadError(-1, "文件上传失败");
                    }
                } else {
                    // The server-supplied path becomes the upload key, which
                    // UploadCompletionHandler later passes to onUploadSuccess.
                    uploadManager.put(file, fileName, token, new UploadCompletionHandler(DynamicPublishPresenter.this), null);
                }
            }

            @Override
            public void onError(Throwable t) {
                // Transport failures of the token request reach the view as code -1 with an empty
                // message, unlike business errors, which carry the server's code and text.
                super.onError(t);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showUploadError(-1, "");
                }
            }
        });

    }

    /**
     * Same body rules as publishDynamic, plus the moment id, which is set on the body and also
     * passed separately to modifyDynamic; topicId is not sent when editing.
     */
    public void modifyDynamic(String content, String media, String albumCover, String address, String location, String locationLat, int publicType, String momentId, String vipSwitchType) {
        Context context = getContext();
        if(context==null) return;
        BodyModifyDynamic dynamicBody = new BodyModifyDynamic();
        dynamicBody.setId(momentId);
        dynamicBody.setContent(content);

        if (!media.isEmpty())
            dynamicBody.setImage(media);

        if (!albumCover.isEmpty())
            dynamicBody.setVideo(albumCover);

        // Placeholder texts mean no location was chosen
        if (address.equals("不显示位置") || address.equals("你在哪里？")) {
            dynamicBody.setAddress("");
        } else {
            dynamicBody.setAddress(address);
            dynamicBody.setLongitude(location);
            dynamicBody.setLatitude(locationLat);
        }
        // As in publishDynamic, publicType 0 is sent as 1.
        dynamicBody.setShow_status(publicType + 1);
        dynamicBody.setStatus(vipSwitchType);

        NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicApi.class)
                .modifyDynamic(momentId, dynamicBody), new BaseObserver(context) {
            @Override
            public void onBusinessError(BaseEntry errorEntry) {
                super.onBusinessError(errorEntry);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showPublishError(errorEntry.getError_code(), errorEntry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object object) {
                super.onBusinessSuccess(object);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showPublishSuccess();
                }
            }
        });


    }
}
