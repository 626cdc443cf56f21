/*
 * IntentService whose worker thread uses the same name as the JSON message service, and whose
 * handler ignores every intent.
 */
package com.ralnorio.shengchat.component.service;

import android.app.IntentService;
import android.content.Intent;

public class CacheNomalMessageToDBService extends IntentService {
    public CacheNomalMessageToDBService() {
        super("CacheMessageToDBService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
    }
}
