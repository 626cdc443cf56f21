/*
 * Presenter for IM operations and file uploads. Its view receives IM results from
 * ImOperationObserver and upload results from onUploadComplete, which UploadTokenObserver calls
 * when a Qiniu upload finishes.
 */
package app.group.view;

import com.qiniu.android.http.ResponseInfo;
import com.sdk.work.presenter.BasePresenter;

import org.json.JSONObject;

public class ImOperationPresenter extends BasePresenter<ImOperationPresenter.ImOperationView> {

    public ImOperationPresenter(ImOperationView view) {
        super(view);
    }


    /**
     * Builds the URL by plain concatenation with no separator, so domain "d/" and key "k1" give
     * "d/k1". Any response that is not OK becomes an upload error with code -1 and a fixed
     * message.
     */
    public void onUploadComplete(String domain, String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            //更新对象的地址
            String url = domain.concat(key);
            if (mViewTarget.get() != null) {
                mViewTarget.get().showUploadedUrl(url);
            }
        } else {
            if (mViewTarget.get() != null) {
                mViewTarget.get().onUploadError(-1, "文件上传失败");
            }
        }
    }

    public interface ImOperationView {

        /**
         * IM操作使用成功
         */
        void onImOperationSuccess();

        /**
         * 七牛返回的图片地址
         * @param url 图片地址
         */
        void showUploadedUrl(String url);

        /**
         * 上传文件遇到了问题
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onUploadError(int code, String message);


        /**
         * IM操作出现问题
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onImOperationError(int code, String message);

    }
}
