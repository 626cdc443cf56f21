/*
 * Uploads a local image file in two steps. uploadAvatar asks UploadTokenApi for an upload token
 * and domain, and its observer then sends the file through the Qiniu UploadManager under a key
 * computed from the file. onUploadComplete turns the upload result into onUploaded, with the key
 * and a URL built from the domain, or into showError with code -1. Errors from the token request
 * reach showError with the server's code and message, and AvatarUploadPresenterObserver calls the
 * interface's onSuccess and onUploadFailed.
 */
package g.q.a.i.presenter;

import android.util.Log;
import android.webkit.MimeTypeMap;

import app.network.NetworkClient;
import app.network.api.UploadTokenApi;
import app.common.util.CommonUtils;

import com.ralnorio.shengchat.network.modle.bean.BeanUploadToken;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONObject;

public class AvatarUploadPresenter extends BasePresenter<AvatarUploadPresenter.AvatarUploadView> {

    public AvatarUploadPresenter(AvatarUploadView target) {
        super(target);
    }

    /**
     * path must name a readable local file. The file is read only after the token request
     * succeeds, so a missing file surfaces later as showError(-1, ...) rather than failing up
     * front.
     */
    public void uploadAvatar(String path) {
        // Requests an upload token first, then uploads the file with it
        BaseObserver observer = new BaseObserver() {
            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
                if (AvatarUploadPresenter.this.mViewTarget.get() != null) {
                    AvatarUploadPresenter.this.mViewTarget.get().showError(baseEntry.getError_code(), baseEntry.getUi_message());
                }
            }

            @Override
            public void onBusinessSuccess(Object value) {
                BeanUploadToken uploadToken = (BeanUploadToken) value;
                super.onBusinessSuccess(uploadToken);

                File postFile = new File(path);
                String token = uploadToken.getToken();
                String domain = uploadToken.getDomain();
                UploadManager uploadManager = new UploadManager();
                String fileMd5Key = "";
                try {
                    fileMd5Key = CommonUtils.getFileMd5Key(postFile);
                } catch (FileNotFoundException e) {
                    Log.e("---------", e.getMessage());
                    e.printStackTrace();
                }
                // The key keeps its empty default when getFileMd5Key throws FileNotFoundException.
                // The upload is then skipped and the view gets code -1.
                if (fileMd5Key.isEmpty()) {
                    if (AvatarUploadPresenter.this.mViewTarget.get() != null) {
                        AvatarUploadPresenter.this.mViewTarget.get().showError(-1, "文件上传失败");
                    }
                    return;
                }
                uploadManager.put(postFile, fileMd5Key, token, (key, info, res) -> onUploadComplete(domain, key, info, res), null);
            }
        };
        String fileType = FileUtil.getFileExtensionFromUrl(path);
        // Returns null for an extension MimeTypeMap does not know, and that null is sent as the
        // MIME type of the token request.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType);
        NetworkClient.subscribeOnMain(NetworkClient.createService(UploadTokenApi.class).getUploadToken(
                mimeType, "group_avatar"), observer);
    }

    /**
     * domain.concat(key) joins the strings with no separator, so domain must end with one: domain
     * "D/" and key "K" give the URL "D/K". res is not read.
     */
    public void onUploadComplete(String domain, String key, ResponseInfo info, JSONObject res) {
        if (info.isOK()) {
            if (mViewTarget.get() != null) {
                mViewTarget.get().onUploaded(key, domain.concat(key));
            }
        } else {
            if (mViewTarget.get() != null) {
                mViewTarget.get().showError(-1, "文件上传失败");
            }
        }
    }

    public interface AvatarUploadView {
        void showError(int error_code, String ui_message);

        void onSuccess();

        void onUploaded(String key, String url);

        void onUploadFailed(int error_code, String ui_message);
    }

}
