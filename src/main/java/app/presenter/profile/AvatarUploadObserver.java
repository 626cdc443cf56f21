/*
 * Handles the upload-token response for an avatar file, then sends the file with UploadManager. On
 * success the token and domain are read from BeanUploadToken, and the file's key comes from
 * CommonUtils.getFileMd5Key. The upload's completion is forwarded with the domain to
 * ProfileEditPresenter.onUploadComplete. A business error, or a key that could not be produced,
 * reaches onUploadFailed instead.
 */
package app.presenter.profile;

import android.util.Log;

import com.ralnorio.shengchat.network.modle.bean.BeanUploadToken;
import com.qiniu.android.storage.UploadManager;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

import app.common.util.CommonUtils;

import java.io.File;
import java.io.FileNotFoundException;

public class AvatarUploadObserver extends BaseObserver {
    public final ProfileEditPresenter presenter;
    public final String filePath;

    public AvatarUploadObserver(ProfileEditPresenter presenter, String filePath) {
        this.presenter = presenter;
        this.filePath = filePath;
    }

    @Override
    public void onBusinessError(BaseEntry errorInfo) {
        super.onBusinessError(errorInfo);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onUploadFailed(errorInfo.getError_code(), errorInfo.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object data) {
        BeanUploadToken token = (BeanUploadToken) data;
        super.onBusinessSuccess(token);

        File file = new File(filePath);
        String uploadToken = token.getToken();
        String domain = token.getDomain();
        UploadManager uploadManager = new UploadManager();
        // 上传所用的文件名，读取失败时为空
        String fileKey;
        try {
            fileKey = CommonUtils.getFileMd5Key(file);
        } catch (FileNotFoundException e) {
            Log.e("---------", e.getMessage());
            e.printStackTrace();
            // An unreadable file leaves an empty key, and the check below turns that into
            // onUploadFailed(-1, ...) instead of an upload.
            fileKey = "";
        }
        if (fileKey.isEmpty()) {
            if (presenter.mViewTarget.get() != null) {
                presenter.mViewTarget.get().onUploadFailed(-1, "文件上传失败");
            }
        } else {
            // The completion lambda captures domain, so onUploadComplete can build the file's
            // address from the domain plus the returned key.
            uploadManager.put(file, fileKey, uploadToken,
                    (key, info, response) -> presenter.onUploadComplete(domain, key, info, response), null);
        }
    }
}
