/*
 * Feeds JSON to the two caching IntentServices by calling onHandleIntent directly, so the work
 * runs on the test thread, and reads the results back through DatabaseManager's DAO session.
 * Message m2, which quotes m1, is cached once alone under "action_data" and then again in a list
 * under "action_data_list". The stored rows show that messages are kept once per id, with the
 * quoted id and both senders saved. A chat list under "action_data" then stores one chat record
 * with its location name.
 */
package com.ralnorio.shengchat.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.component.service.CacheJsonChatToDBService;
import com.ralnorio.shengchat.component.service.CacheJsonMessageToDBService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.data.model.ChatMessage;
import app.data.model.ChatRecord;
import app.data.model.DatabaseManager;

/** The local chat-record database, filled by the caching services from their intents' JSON. */
@RunWith(RobolectricTestRunner.class)
public class ChatDatabaseTest {

    @Test
    public void cachedMessagesAreStoredOncePerChatWithTheirSendersAndQuotes() {
        // Gives App a login token and uid, as a finished login would, before the services run.
        Sessions.loginAs("阿甲");
        String reply = "{\"id\":\"m1\",\"chat_room_id\":\"room1\",\"date\":1700000000,"
                + "\"from_user\":{\"id\":\"u3\",\"display_name\":\"阿丙\"},\"message\":{\"type\":\"text\",\"content\":{\"text\":\"出发了吗\"}}}";
        String message = "{\"id\":\"m2\",\"chat_room_id\":\"room1\",\"date\":1700000100,"
                + "\"from_user\":{\"id\":\"u2\",\"display_name\":\"阿乙\"},\"message\":{\"type\":\"text\",\"content\":{\"text\":\"马上\"}},"
                + "\"reply_to_message\":" + reply + "}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CacheJsonMessageToDBService.class).putExtra("action_data", message);
        Robolectric.buildIntentService(CacheJsonMessageToDBService.class, intent).get().onHandleIntent(intent);
        // The list repeats m2 and adds m1 on its own with its room id blanked. Two stored messages
        // afterwards means neither m1 nor m2 was stored twice, whether it came as a quote or by
        // itself.
        Intent again = new Intent(RuntimeEnvironment.getApplication(), CacheJsonMessageToDBService.class)
                .putExtra("action_data_list", "[" + message + "," + reply.replace("room1", "") + "]");
        Robolectric.buildIntentService(CacheJsonMessageToDBService.class, again).get().onHandleIntent(again);

        List<ChatMessage> stored = DatabaseManager.getInstance().getDaoSession().messageDao.loadAll();
        assertEquals(2, stored.size());
        ChatMessage latest = stored.stream().filter(m -> m.messageId.equals("m2")).findFirst().get();
        assertEquals("马上", latest.text);
        assertEquals("m1", latest.replyToMessageId);
        assertEquals("u2", latest.formUserId);
        // The regex limits the count to the two senders u2 and u3, whatever other users the table
        // holds.
        assertEquals(2, DatabaseManager.getInstance().getDaoSession().userDao.loadAll().stream().filter(u -> u.userId.matches("u[23]")).count());

        Intent chats = new Intent(RuntimeEnvironment.getApplication(), CacheJsonChatToDBService.class)
                .putExtra("action_data", "[{\"id\":\"room1\",\"type\":\"street\",\"location_name\":\"人民广场\",\"lat\":31.23,\"lng\":121.47}]");
        Robolectric.buildIntentService(CacheJsonChatToDBService.class, chats).get().onHandleIntent(chats);
        List<ChatRecord> records = DatabaseManager.getInstance().getDaoSession().chatDao.loadAll();
        // One chat object in the JSON array gives exactly one record, carrying its location_name.
        assertEquals(1, records.size());
        assertEquals("人民广场", records.get(0).getLocation_name());
    }
}
