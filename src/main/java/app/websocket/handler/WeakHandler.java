package app.websocket.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its callback weakly, so a pending message does not keep the
 * callback's owner alive; messages for a collected callback are dropped.
 */
public class WeakHandler extends Handler {
    public final WeakReference<MessageCallback> callbackRef;

    public WeakHandler(MessageCallback callback) {
        super(Looper.getMainLooper());
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageCallback callback = callbackRef.get();
        if (callback != null) {
            callback.handleEvent(msg);
        }
    }
}
