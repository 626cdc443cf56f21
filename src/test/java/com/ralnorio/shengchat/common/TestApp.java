package com.ralnorio.shengchat.common;

import android.provider.Settings;

import com.ralnorio.shengchat.StandIns;

/**
 * Robolectric starts this instead of App (its naming convention): the host here gives the device
 * the id a phone has, and the app talks to the API stand-in on loopback.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        StandIns.server();
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f00d0c0ffee42");
        super.onCreate();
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
