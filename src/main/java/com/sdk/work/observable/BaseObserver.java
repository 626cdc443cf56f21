/*
 * Base RxJava observer for replies wrapped in BaseEntry, routing each outcome to overridable
 * callbacks. Subscribing triggers the loading hook, and a reply is sorted by its error_code into
 * business success or business error. Stream errors, and exceptions thrown in those callbacks, are
 * mapped by ApiException.handleException and passed to onFailure. Completion and error both hide
 * loading and dispose the stored subscription.
 */
package com.sdk.work.observable;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.work.AppUtils;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.exception.ApiException;
import com.sdk.work.helper.BusinessCode;
import com.sdk.work.utils.UtilsToast;
import com.sdk.work.utils.toast.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * bean 请求网络
 */

public abstract class BaseObserver<T> implements Observer<BaseEntry<T>> {
    /**
     * 上下文
     */
    public Context mContext;
    public Disposable mDisposable;

    public BaseObserver() {
    }

    public BaseObserver(Context context) {
        this.mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart();
        mDisposable = d;
    }

    public void hideLoadingDialog() {

    }

    private void onRequestStart() {
        // Loading is shown only when a context was passed to the constructor and it is not
        // restricted.
        if (mContext != null && !mContext.isRestricted()) {
            showLoadingDialog();
        }
    }

    public void showLoadingDialog() {
    }

    @Override
    public void onNext(BaseEntry<T> t) {
        // Exceptions thrown by onSuccess or the callbacks it calls go to this observer's own
        // onError, so they reach onFailure just as network errors do.
        try {
            onSuccess(t);
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }


    @Override
    public void onError(Throwable e) {
        onRequestEnd();
        onFailure(ApiException.handleException(e));
    }


    @Override
    public void onComplete() {
        onRequestEnd();
    }


    private void onRequestEnd() {
        hideLoadingDialog();
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


    /**
     * 成功 响应码 等于 200----业务成功
     *
     * @param result
     */
    public void onSuccess(final BaseEntry<T> result) {
        // A null body becomes a synthetic entry with code -10000 and the data-error text, handled
        // as a business error.
        if (result == null) {
            final BaseEntry<T> t = new BaseEntry<>();
            t.setError_code(BusinessCode.CODE_DATA_ERROR);
            t.setUi_message(BusinessCode.MSG_DATA_ERROR);
            onBusinessError(t);
        } else {
            // Called for every non-null reply, whatever its code.
            showBusinessSuccessMsg(result.getUi_message());
            if (result.getError_code() == BusinessCode.CODE_SUCCESS) {
                onBusinessSuccess(result.getData());
            } else if (BusinessCode.isNeedClearToken(result.getError_code())) {
                onBusinessError(result);
                AppUtils.buildToken("");
            } else {
                /*业务失败*/
                onBusinessError(result);
            }
        }

    }

    /**
     * 显示业务码是 200 提示消息
     *
     * @param msg 消息
     */
    public void showBusinessSuccessMsg(String msg) {

    }

    /**
     * 业务成功 的data 回调
     *
     * @param data
     */
    public void onBusinessSuccess(T data) {

    }

    /**
     * 业务失败 回调
     */
    public void onBusinessError(BaseEntry<T> result) {
        UtilsToast.toast(result.getUi_message());
    }

    /**
     * 失败统一回调
     *
     * @param e
     */
    public void onFailure(ApiException e) {
        if (!TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.show(e.getMessage());
        }
        // Only the mapped code is set on this entry before it goes to onBusinessError.
        BaseEntry<T> t = new BaseEntry<>();
        t.setError_code(e.getCode());
        onBusinessError(t);
    }
}
