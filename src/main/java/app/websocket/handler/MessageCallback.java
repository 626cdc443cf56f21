package app.websocket.handler;

import android.os.Message;

/**
 * Receives the messages of a WeakHandler.
 */
public interface MessageCallback {
    void handleEvent(Message msg);
}
