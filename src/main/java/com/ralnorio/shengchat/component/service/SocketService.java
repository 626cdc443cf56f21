/*
 * Bound service that gives every client the same SocketBinder, created once in the constructor;
 * the binder adds no methods, and onCreate does only the base work.
 */
package com.ralnorio.shengchat.component.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class SocketService extends Service {

    public SocketBinder binder;

    public SocketService() {
        binder = new SocketBinder();
    }

    public class SocketBinder extends Binder {
    }

    @Override
    public IBinder onBind(Intent intent) {

        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
