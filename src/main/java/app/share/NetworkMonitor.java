/*
 * Tracks network connectivity through a single shared instance. isNetworkAvailable checks the
 * active network on demand. When networkCallback is registered with ConnectivityManager, each gain
 * or loss of a network calls every non-null listener's onAction.
 */
package app.share;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralnorio.shengchat.common.App;

import app.base.ActionCallback;

import java.util.ArrayList;
import java.util.List;

public class NetworkMonitor {
    public static NetworkMonitor instance;
    public final List<ActionCallback> listeners = new ArrayList<>();

    public static NetworkMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Returns true only when an active network exists and both isConnected and a CONNECTED
            // state agree; a missing connectivity service also gives false.
            return networkInfo != null
                    && networkInfo.isConnected()
                    && networkInfo.getState() == NetworkInfo.State.CONNECTED;
        }
        return false;
    }

    public ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(android.net.Network network) {
            super.onAvailable(network);
            // Listeners get no argument, so each must call isNetworkAvailable itself to learn the
            // new state.
            dispatchNetworkChange(NetworkMonitor.this);
        }

        @Override
        public void onLost(android.net.Network network) {
            super.onLost(network);
            dispatchNetworkChange(NetworkMonitor.this);
        }
    };

    public final void notifyListeners() {
        // Adding or removing listeners from inside onAction while this loop runs throws
        // ConcurrentModificationException; null entries are skipped.
        for (ActionCallback action : listeners) {
            if (action != null) {
                action.onAction();
            }
        }
    }

    public static void dispatchNetworkChange(NetworkMonitor instance) {
        for (ActionCallback action : instance.listeners) {
            if (action != null) {
                action.onAction();
            }
        }
    }

}
