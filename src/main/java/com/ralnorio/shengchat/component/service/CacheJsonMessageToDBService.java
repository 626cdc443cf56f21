/*
 * Caches chat messages sent as JSON, either one message in "action_data" or an array in
 * "action_data_list". Each message goes through saveMessage, which first stores the sender, the
 * first mentioned user and, recursively, the replied-to message, and then the message itself. A
 * message is written only when no row with the same chat id and message id exists yet.
 */
package com.ralnorio.shengchat.component.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralnorio.shengchat.greendao.gen.DBMessageDao;
import com.ralnorio.shengchat.network.chat.GsonHelper;
import com.ralnorio.shengchat.network.chat.msg.JsonMessage;
import com.ralnorio.shengchat.network.chat.msg.JsonUser;

import app.common.util.CommonUtils;
import app.data.model.ChatMessage;
import app.data.model.DatabaseManager;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class CacheJsonMessageToDBService extends IntentService {
    public CacheJsonMessageToDBService() {
        super("CacheMessageToDBService");
    }

    /**
     * Messages without a chat room id are dropped, including replied-to messages reached by
     * recursion. For example, if A replies to B, B is saved first and A then stores B's id in
     * replyToMessageId, even when B itself was dropped.
     */
    public final void saveMessage(JsonMessage jMsg) {
        if (jMsg == null) return;
        if (TextUtils.isEmpty(jMsg.getChat_room_id())) return;
        ChatMessage msg = new ChatMessage();

        // 消息发送者
        JsonUser fromUser = jMsg.getFrom_user();
        // @对象
        JsonUser toUser = null;
        // Only the first entity is read as the @ target; any later entities are ignored.
        if (jMsg.getEntities() != null &&
                !jMsg.getEntities().isEmpty() && jMsg.getEntities().get(0) != null) {
            toUser = jMsg.getEntities().get(0).getUser();
        }
        // 引用的消息
        JsonMessage replyMsg = jMsg.getReply_to_message();

        if (fromUser != null && !TextUtils.isEmpty(fromUser.getId())) {
            msg.formUserId = fromUser.getId();
            // 保存用户
            DatabaseManager.getInstance().saveUser(CommonUtils.toUserRecord(fromUser));
        }
        // Unlike the sender, the mentioned user is saved without checking for an empty id.
        if (toUser != null) {
            msg.atToUserId = toUser.getId();
            // 保存用户
            DatabaseManager.getInstance().saveUser(CommonUtils.toUserRecord(toUser));
        }
        if (replyMsg != null && !TextUtils.isEmpty(replyMsg.getId())) {
            msg.replyToMessageId = replyMsg.getId();
            saveMessage(replyMsg);
        }
        if (jMsg.getChat_room_id() != null) {
            msg.chatId = jMsg.getChat_room_id();
        }
        msg.date = jMsg.getDate();
        msg.messageId = jMsg.getId();
        msg.text = jMsg.getText();
        msg.isFailed = jMsg.isIs_faild();

        DatabaseManager databaseManager = DatabaseManager.getInstance();
        try {
            DBMessageDao messageDao = databaseManager.getDaoSession().messageDao;
            // 仅当该会话中尚无此消息时写入
            QueryBuilder<ChatMessage> queryBuilder = messageDao.queryBuilder();
            queryBuilder.where(DBMessageDao.Properties.Chat_id.eq(msg.chatId));
            queryBuilder.where(DBMessageDao.Properties.Message_id.eq(msg.messageId));
            // An existing row is left as it is, so insertOrReplace only runs when the query finds
            // nothing and never overwrites a cached message.
            if (queryBuilder.list().isEmpty()) {
                messageDao.insertOrReplace(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            String json = intent.getStringExtra("action_data");
            String jsons = intent.getStringExtra("action_data_list");
            // The single-message extra takes precedence, and the list extra is read only when it
            // is empty.
            if (!TextUtils.isEmpty(json)) {
                JsonMessage jMsg = (JsonMessage) GsonHelper.fromJsonToObjectNomal(JsonMessage.class, json);
                saveMessage(jMsg);
            } else if (!TextUtils.isEmpty(jsons)) {
                List<JsonMessage> jMsgList = null;
                try {
                    Type type = new TypeToken<List<JsonMessage>>() {
                    }.getType();
                    jMsgList = new Gson().fromJson(jsons, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A malformed list leaves jMsgList null, so nothing from the intent is saved.
                if (jMsgList == null) return;
                for (JsonMessage msg : jMsgList) {
                    saveMessage(msg);
                }
            }
        }
    }
}
