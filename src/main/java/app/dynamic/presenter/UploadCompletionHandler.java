/*
 * Receives the result of a Qiniu upload started by DynamicPublishPresenter.uploadFile and reports
 * it to that presenter's view. A successful ResponseInfo passes the stored key to onUploadSuccess;
 * any other outcome gives showUploadError with code -1 and a fixed message.
 */
package app.dynamic.presenter;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

public class UploadCompletionHandler implements UpCompletionHandler {
    public final DynamicPublishPresenter presenter;

    public UploadCompletionHandler(DynamicPublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            if (presenter.mViewTarget.get() != null) {
                presenter.mViewTarget.get().onUploadSuccess(key);
            }
        } else {
            if (presenter.mViewTarget.get() != null) {
                presenter.mViewTarget.get().showUploadError(-1, "文件上传失败");
            }
        }
    }
}
