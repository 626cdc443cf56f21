/*
 * Observer for a raw download response that either hands the body stream straight to the caller or
 * writes it to a file under external storage. When caching, onNext picks or builds a target path,
 * removes any old file there, and asks for storage permissions through RxPermissions on the
 * context's activity. Once permission is granted it writes the stream, then reports
 * onDownloadSuccess with the path or onDownloadFailed. Stream errors are mapped by
 * ApiException.handleException, reported through onDownloadFailed and toasted.
 */
package com.sdk.work.observable;

import android.Manifest;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.sdk.work.exception.ApiException;
import com.sdk.work.utils.UtilsFile;
import com.sdk.work.utils.UtilsToast;

import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class DownloadObserver implements Observer<ResponseBody> {
    /**
     * 上下文
     */
    public Context mContext;

    /**
     * 文件路径
     */
    public String mLocalPath;

    public Disposable mDisposable;

    /**
     * 默认图片的后缀
     */
    public static final String IMAGE_SUFFIX = ".png";
    /**
     * 文件后缀
     */
    public String mFileSuffix = IMAGE_SUFFIX;
    /**
     * 是否需要缓存到本地
     */
    public boolean mIsNeddCacheToLoacal = true;
    /**
     * 文本文件后缀的
     */
    public static final String TEXT_SUFFIX = ".txt";

    /**
     * Resolved once when the class loads; both the generated file path and the directory that is
     * created are built from it.
     */
    public static final String DIR = Environment.getExternalStorageDirectory().getPath();

    public static final String JS_CODE_SUFFIX = ".js";

    public DownloadObserver(Context context) {
        this.mContext = context;
    }

    /**
     * fileSuffix is appended unchanged to the generated name, so the dot must be part of it, as in
     * IMAGE_SUFFIX.
     */
    public DownloadObserver(Context context, String fileSuffix) {
        this.mContext = context;
        this.mFileSuffix = fileSuffix;
    }

    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart();
        mDisposable = d;
    }


    private void onRequestStart() {
        // Unlike BaseObserver there is no null check here, so a context is required.
        if (!mContext.isRestricted()) {
            showLoadingDialog();
        }
    }

    private void showLoadingDialog() {

    }

    private void hideLoadingDialog() {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        responseBody.byteStream();
        final InputStream inputStream = responseBody.byteStream();
        // With caching off, the open stream goes to the one-argument onDownloadSuccess, and this
        // class never closes it.
        if (!mIsNeddCacheToLoacal) {
            onDownloadSuccess(inputStream);
            return;
        }
        cacheDataToFile(inputStream);
    }

    /**
     * 缓存数据到本地
     *
     * @param inputStream
     */
    private void cacheDataToFile(InputStream inputStream) {
        // The path is built only while empty, so after the first cached download, later responses
        // on this observer reuse and overwrite the same file.
        if (TextUtils.isEmpty(mLocalPath)) {
            buildLocalPath();
        }
        final File newFile = new File(mLocalPath);
        if (newFile.exists()) {
            UtilsFile.deleteFile(mLocalPath);
        }

        // Exceptions here, such as a context that is not a FragmentActivity, are printed.
        // onDownloadFailed is then called for them.
        try {
            writeDataToLocalFile(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            closeStream(inputStream);
            onDownloadFailed();
        }
    }

    private void closeStream(InputStream inputStream) {
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 生成本地文件路径并创建目录
     */
    private void buildLocalPath() {
        // The name is the current time in milliseconds plus the suffix; at time 12345 with the
        // default suffix the path is DIR + "/12345.png".
        String downloadUrl = String.valueOf(System.currentTimeMillis());
        mLocalPath = DIR.concat("/").concat(downloadUrl).concat(mFileSuffix);
        UtilsFile.initFileDirectory(DIR);
    }


    private void writeDataToLocalFile(final InputStream inputStream) {
        // The cast requires the context to be a FragmentActivity. Writing happens in the
        // permission callback, so this method may return before the file exists.
        new RxPermissions((FragmentActivity) mContext).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            try {
                if (granted) {
                    boolean isSuccess = UtilsFile.writeStreamToFile(inputStream, mLocalPath);
                    if (isSuccess) {
                        onDownloadSuccess(mLocalPath, inputStream);
                    } else {
                        onDownloadFailed();
                    }
                } else {
                    onDownloadFailed();
                }
            } finally {
                // The stream is closed after either callback returns, so onDownloadSuccess must
                // finish reading it before returning.
                closeStream(inputStream);
            }
        });
    }

    /**
     * 文件下载失败
     */
    public abstract void onDownloadFailed();

    /**
     * 文件下载成功
     *
     * @param localPath   文件路径
     * @param inputStream 文件输入流
     */
    public abstract void onDownloadSuccess(String localPath, InputStream inputStream);

    /**
     * Receives the unclosed body stream when mIsNeddCacheToLoacal is false; the default does
     * nothing.
     */
    public void onDownloadSuccess(InputStream inputStream) {

    }

    @Override
    public void onError(Throwable e) {
        onRequestEnd();
        ApiException apiException = ApiException.handleException(e);
        onFailure(apiException);
    }

    @Override
    public void onComplete() {
        onRequestEnd();
    }

    /**
     * 请求结束回调（成功，或者失败）
     */
    private void onRequestEnd() {
        hideLoadingDialog();
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * onDownloadFailed runs first, then the mapped message is toasted if it is non-empty.
     */
    private void onFailure(ApiException e) {
        onDownloadFailed();
        if (!TextUtils.isEmpty(e.getMessage())) {
            UtilsToast.toast(e.getMessage());
        }
    }

}
