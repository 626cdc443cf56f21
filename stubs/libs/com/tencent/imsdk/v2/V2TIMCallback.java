/* Stand-in for the Tencent IM SDK (not served; needs native code and Tencent's servers): result callback of an IM operation without a value. */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
