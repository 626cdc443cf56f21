/*
 * Receives an upload token and storage domain from the server and derives an object key from the
 * file with CommonUtils.getFileMd5Key. It then uploads the file with the Qiniu UploadManager. When
 * the upload completes, the key and domain go to AvatarPresenter.onUploadComplete, which carries
 * on with the server update. A failed token request or an unusable key is reported straight to the
 * presenter's view.
 */
package app.presenter.user;

import com.ralnorio.shengchat.network.modle.bean.BeanUploadToken;
import com.qiniu.android.storage.UploadManager;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

import app.common.util.CommonUtils;

import java.io.File;
import java.io.FileNotFoundException;

public class AvatarTokenObserver extends BaseObserver {

    public final AvatarPresenter presenter;
    public final String filePath;

    public AvatarTokenObserver(AvatarPresenter presenter, String filePath) {
        this.presenter = presenter;
        this.filePath = filePath;
    }

    @Override
    public void onBusinessSuccess(Object o) {
        BeanUploadToken result = (BeanUploadToken) o;
        super.onBusinessSuccess(result);
        File file = new File(filePath);
        String token = result.getToken();
        String domain = result.getDomain();
        UploadManager manager = new UploadManager();
        // Stays empty if the file cannot be read, and an empty key sends control to the error
        // branch below.
        String key = "";
        try {
            key = CommonUtils.getFileMd5Key(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // No upload is started without a key; the view receives the local code -1.
        if (key.isEmpty()) {
            if (presenter.mViewTarget.get() != null) {
                presenter.mViewTarget.get().showUploadError(-1, "文件上传失败");
            }
        } else {
            // The completion callback forwards the key the upload reports and the domain captured
            // from this token reply. The final null passes no upload options.
            manager.put(file, key, token, (k, info, response) -> presenter.onUploadComplete(domain, k, info, response), null);
        }
    }

    @Override
    public void onBusinessError(BaseEntry error) {
        super.onBusinessError(error);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showUploadError(error.getError_code(), error.getUi_message());
        }
    }
}
