package app.popup.listener;

import com.ralnorio.shengchat.component.widget.popup.BottomReportPop;
import com.ralnorio.shengchat.network.modle.params.BodyUserId;

import app.base.LifecycleCallback;
import app.network.NetworkClient;
import app.network.api.ImFriendApi;

/**
 * On confirm, asks the server to block the popup's user, reaching the popup through the inner
 * listener's outer field.
 */
public class BottomReportRequestCallback implements LifecycleCallback {

    public final BottomReportPop callbackOwner;

    public BottomReportRequestCallback(BottomReportPop callbackOwner) {
        this.callbackOwner = callbackOwner;
    }

    @Override
    public void onConfirm() {
        // The user id is read from the popup at confirm time, not when this callback is built.
        BodyUserId body = new BodyUserId(callbackOwner.userId);
        // send the user id to the server; the observer handles the result
        NetworkClient.subscribeOnMain(NetworkClient.createService(ImFriendApi.class).blockUser(body), new BlackListObserver(callbackOwner));
    }

    @Override
    public void onCancel() {

    }
}
