/*
 * Tracks foreground state in the shared App.ready flag, and on each move to the foreground reopens
 * the WebSocket when it is missing or closed.
 */
package app.callbacks;

import android.util.Log;

import com.ralnorio.shengchat.common.App;

import app.websocket.WebSocketManager;
import app.websocket.listener.ForegroundMonitor;
import com.neovisionaries.ws.client.WebSocket;

public class ForegroundCallback implements ForegroundMonitor.ForegroundListener {
    public final App app;

    public ForegroundCallback(App app) {
        this.app = app;
    }

    @Override
    public void onBackground() {
        if (app.ready) {
            app.ready = false;
        }
        Log.e("ForegroundCallbacks", "onBecameBackground");

    }

    @Override
    public void onForeground() {
        // The ready check makes repeated foreground events no-ops, so a connect is tried only once
        // per background-to-foreground change.
        if (!app.ready) {
            app.ready = true;
            Log.e("ForegroundCallbacks", "onBecameForeground");
            WebSocketManager webSocketManager = WebSocketManager.getInstance();
            WebSocket connection = WebSocketManager.webSocket;
            if (connection == null || !connection.isOpen()) {
                webSocketManager.connect();
            }
        }

    }

}
