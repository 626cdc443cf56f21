package com.ralnorio.shengchat.common;

import android.provider.Settings;

import com.ralnorio.shengchat.StandIns;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

import app.main.tab.TabFragmentFactory;
import app.network.NetworkClient;
import app.util.PrefsHelper;
import app.websocket.WebSocketManager;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Robolectric starts this instead of App (its naming convention): the host here gives the device
 * the id a phone has, and the app talks to the API stand-in on loopback.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        StandIns.server();
        freshProcessState();
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f00d0c0ffee42");
        super.onCreate();
    }

    /**
     * Each test is a new process for the app, but the JVM and its statics outlive a test: requests
     * still on their way, the push channel, the cached preferences, the main
     * tabs' fragment map, the default EventBus (with the screens of earlier tests still
     * subscribed) and ButterKnife's click debouncing (re-enabled by a main-looper task that an
     * ending test drops) are set back as a new process has them.
     */
    private static void freshProcessState() {
        // Requests of an earlier test must not answer into this one (an answer for a signed-out
        // screen would clear this test's login).
        if (NetworkClient.instance != null && NetworkClient.instance.okHttpClient != null) {
            NetworkClient.instance.okHttpClient.dispatcher().cancelAll();
        }
        TabFragmentFactory.fragments.clear();
        TabFragmentFactory.fragmentManager = null;
        // the push channel of an earlier test (signed in as its user) and the preferences it cached
        WebSocketManager.getInstance().disconnect();
        PrefsHelper.prefs = null;
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app's crash handler ends the process on any uncaught exception; under test the JVM is
     * the test run's, so the handler that was there before is put back.
     */
    @Override
    public void initProcess() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        super.initProcess();
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }
}
