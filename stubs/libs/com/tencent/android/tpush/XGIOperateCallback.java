/* Stand-in for Tencent TPNS's XGIOperateCallback (com.tencent.tpns, not served): the outcome of a
 * push operation such as registration (data is the device token on success). */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
