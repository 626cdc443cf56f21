/* Stand-in for Chuanglan Shanyan's GetPhoneInfoListener (vendor SDK, not served): a result code and its JSON text. */
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
