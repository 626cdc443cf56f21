/* Stand-in for Chuanglan Shanyan's OneKeyLoginListener (vendor SDK, not served): a result code and its JSON text. */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
