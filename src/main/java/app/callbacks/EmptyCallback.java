package app.callbacks;

import com.ralnorio.shengchat.common.App;

import com.chuanglan.shanyan_sdk.listener.InitListener;

/**
 * Implements InitListener with an empty getInitStatus; the App argument is not kept.
 */
public class EmptyCallback implements InitListener {
    public EmptyCallback(App app) {
    }

    @Override
    public void getInitStatus(int code, String result) {
    }
}
