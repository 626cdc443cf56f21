/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): IUIKitCallBack, result of a UI-kit operation. */
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
