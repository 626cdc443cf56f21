/* Stand-in for Chuanglan Shanyan's InitListener (vendor SDK, not served): a result code and its JSON text. */
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
