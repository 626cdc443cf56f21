/*
 * Background worker that reads a JSON array of chat records from the "action_data" extra, parses
 * it with Gson into ChatRecord objects and inserts each one through the DatabaseManager's chat DAO
 * on the service's worker thread.
 */
package com.ralnorio.shengchat.component.service;

import android.app.IntentService;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.data.model.ChatRecord;
import app.data.model.DatabaseManager;

import java.lang.reflect.Type;
import java.util.List;

public class CacheJsonChatToDBService extends IntentService {
    public CacheJsonChatToDBService() {
        super("CacheJsonChatToDBService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            String json = intent.getStringExtra("action_data");
            if (json != null) {
                try {
                    // The anonymous TypeToken subclass keeps the generic List<ChatRecord> type at
                    // runtime, which Gson needs to build ChatRecord elements instead of plain
                    // maps.
                    Type type = new TypeToken<List<ChatRecord>>() {
                    }.getType();
                    List<ChatRecord> chatRecords = new Gson()
                            .fromJson(json, type);

                    if (chatRecords != null)
                        for (ChatRecord chatRecord : chatRecords) {
                            DatabaseManager databaseManager = DatabaseManager.getInstance();
                            // Each insert has its own try, so one failing record is logged and the
                            // loop moves on to the rest; the outer catch only covers a parse
                            // failure, which saves nothing.
                            try {
                                databaseManager.getDaoSession().chatDao.insert(chatRecord);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
