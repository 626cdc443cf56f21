/* Stand-in for Chuanglan Shanyan's OpenLoginAuthListener (vendor SDK, not served): a result code and its JSON text. */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
