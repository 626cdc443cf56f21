/*
 * Uploads a local image file for a GroupAvatarUploadView in two steps. uploadAvatar first requests
 * an upload token and domain from UploadTokenApi, and its observer then sends the file through the
 * Qiniu UploadManager under a key computed from the file. onUploadComplete reports onUploaded with
 * the key and a URL built from domain plus key, or reports showError with code -1. Token request
 * errors reach showError with the server's code and message, and
 * GroupAvatarUploadPresenterObserver calls onSuccess and onUploadFailed.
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

public class GroupAvatarUploadPresenter extends BasePresenter<GroupAvatarUploadPresenter.GroupAvatarUploadView> {

    public GroupAvatarUploadPresenter(GroupAvatarUploadView target) {
        super(target);
    }

    /**
     * path must point to a readable local file. It is opened only after the token arrives, so a
     * bad path shows up as showError(-1, ...) after the network round trip.
     */
    public void uploadAvatar(String path) {
        // Requests an upload token first, then uploads the file with it
        BaseObserver observer = new BaseObserver() {
            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
                if (GroupAvatarUploadPresenter.this.mViewTarget.get() != null) {
                    GroupAvatarUploadPresenter.this.mViewTarget.get().showError(baseEntry.getError_code(), baseEntry.getUi_message());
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
                // fileMd5Key stays at its empty default if getFileMd5Key throws
                // FileNotFoundException. In that case nothing is uploaded and the view receives
                // code -1.
                if (fileMd5Key.isEmpty()) {
                    if (GroupAvatarUploadPresenter.this.mViewTarget.get() != null) {
                        GroupAvatarUploadPresenter.this.mViewTarget.get().showError(-1, "文件上传失败");
                    }
                    return;
                }
                uploadManager.put(postFile, fileMd5Key, token, (key, info, res) -> onUploadComplete(domain, key, info, res), null);
            }
        };
        String fileType = FileUtil.getFileExtensionFromUrl(path);
        // MimeTypeMap yields null for an unknown extension, and that null is passed on as the
        // requested MIME type.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType);
        NetworkClient.subscribeOnMain(NetworkClient.createService(UploadTokenApi.class).getUploadToken(
                mimeType, "group_avatar"), observer);
    }

    /**
     * The URL is domain.concat(key) with no separator added, so domain "D/" and key "K" give
     * "D/K". The res argument is ignored.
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

    public interface GroupAvatarUploadView {
        void showError(int error_code, String ui_message);

        void onSuccess();

        void onUploaded(String key, String url);

        void onUploadFailed(int error_code, String ui_message);
    }

}
