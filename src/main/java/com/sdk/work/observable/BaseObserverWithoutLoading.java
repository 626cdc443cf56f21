/*
 * BaseObserver variant with no loading, no success message and an empty onFailure, so network and
 * mapping errors reach no callback; business errors still toast their ui_message.
 */
package com.sdk.work.observable;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.exception.ApiException;
import com.sdk.work.utils.UtilsToast;

/**
 * bean 请求网络
 */

public class BaseObserverWithoutLoading<T> extends BaseObserver<T> {

    public void showLoadingDialog() {

    }

    /**
     * 业务失败
     */
    @Override
    public void onBusinessError(BaseEntry<T> result) {
        UtilsToast.toast(result.getUi_message());
    }

    @Override
    public void showBusinessSuccessMsg(String msg) {

    }

    @Override
    public void onFailure(ApiException e) {
    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onBusinessSuccess(T data) {
    }
}
