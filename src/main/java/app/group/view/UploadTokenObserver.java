/*
 * Second step of a file upload. Once the server returns an upload token and domain, the file at
 * filePath is uploaded to Qiniu under a key made from its MD5. The finished result is handed to
 * ImOperationPresenter.onUploadComplete. A failed token request, or a file that cannot be opened
 * for hashing, reaches the view as an upload error instead.
 */
package app.group.view;

import com.ralnorio.shengchat.network.modle.bean.BeanUploadToken;
import com.qiniu.android.storage.UploadManager;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

import app.common.util.CommonUtils;

import java.io.File;
import java.io.FileNotFoundException;

public class UploadTokenObserver extends BaseObserver<BeanUploadToken> {

    public final ImOperationPresenter presenter;
    public final String filePath;
    public UploadTokenObserver(ImOperationPresenter presenter, String filePath) {
        this.presenter = presenter;
        this.filePath = filePath;
    }

    @Override
    public void onBusinessError(BaseEntry<BeanUploadToken> entry) {
        super.onBusinessError(entry);
        if(presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onUploadError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(BeanUploadToken beanUploadToken) {
        super.onBusinessSuccess(beanUploadToken);

        File file = new File(filePath);
        String token = beanUploadToken.getToken();
        String domain = beanUploadToken.getDomain();
        UploadManager uploadManager = new UploadManager();
        String key;
        try {
            // A missing file yields an empty key, which the check below reports as an upload error
            // with code -1 instead of attempting the upload.
            key = CommonUtils.getFileMd5Key(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            key = "";
        }
        if (key.isEmpty()) {
            if (presenter.mViewTarget.get() != null) {
                presenter.mViewTarget.get().onUploadError(-1, "文件上传失败");
            }
        } else {
            // The completion handler joins the key it receives, not the local variable, to the
            // domain. The last argument leaves the upload options null.
            uploadManager.put(file, key, token, (uploadKey, info, response) -> presenter.onUploadComplete(domain, uploadKey, info, response), null);
        }
    }
}
