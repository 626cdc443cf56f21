/*
 * Maps ChatMessage objects to rows of the DBMESSAGE table for greenDAO, reading and writing the
 * entity's public fields directly. bindValues fills insert and update statements in the
 * fourteen-column order that Properties lists, with one overload for Android's SQLiteStatement and
 * one for greenDAO's DatabaseStatement. The readEntity pair rebuilds or refills a message from a
 * cursor. The key is a Long stored in the _id column, and after an insert updateKeyAfterInsert
 * copies SQLite's row id into the message's id.
 */
package com.ralnorio.shengchat.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.data.dao.ChatDaoSession;
import app.data.model.ChatMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class DBMessageDao extends AbstractDao<ChatMessage, Long> {

    public static final String TABLENAME = "DBMESSAGE";

    public DBMessageDao(org.greenrobot.greendao.internal.DaoConfig config, ChatDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ChatMessage entity) {
        ChatMessage message = entity;
        // Clearing first turns every null skipped below into SQL NULL, not a value left over from
        // the previous message.
        stmt.clearBindings();

        Long id = message.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String message_id = message.messageId;
        if (message_id != null) {
            stmt.bindString(2, message_id);
        }

        String text = message.text;
        if (text != null) {
            stmt.bindString(3, text);
        }
        // Bound without a null check, unlike the other strings, so formUserId must be set before
        // binding; Android's bindString rejects null.
        stmt.bindString(4, message.formUserId);

        String replyToMessageId = message.replyToMessageId;
        if (replyToMessageId != null) {
            stmt.bindString(5, replyToMessageId);
        }

        String at_to_user_id = message.atToUserId;
        if (at_to_user_id != null) {
            stmt.bindString(6, at_to_user_id);
        }

        byte[] distance = message.distance;
        if (distance != null) {
            // distance is stored as raw bytes in a BLOB column.
            stmt.bindBlob(7, distance);
        }
        // distanceValue and date are always bound, so this method never writes NULL into those
        // columns.
        stmt.bindLong(8, message.distanceValue);

        String distance_text = message.distanceText;
        if (distance_text != null) {
            stmt.bindString(9, distance_text);
        }
        stmt.bindLong(10, message.date);

        String chat_id = message.chatId;
        if (chat_id != null) {
            stmt.bindString(11, chat_id);
        }

        String receiveUserId = message.receiveUserId;
        if (receiveUserId != null) {
            stmt.bindString(12, receiveUserId);
        }
        // The boolean is stored as 1 or 0 and read back with getShort(...) != 0.
        stmt.bindLong(13, message.isFailed ? 1L : 0L);
        stmt.bindLong(14, message.status);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, ChatMessage entity) {
        ChatMessage message = entity;
        stmt.clearBindings();

        Long id = message.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String message_id = message.messageId;
        if (message_id != null) {
            stmt.bindString(2, message_id);
        }

        String text = message.text;
        if (text != null) {
            stmt.bindString(3, text);
        }
        stmt.bindString(4, message.formUserId);

        String replyToMessageId = message.replyToMessageId;
        if (replyToMessageId != null) {
            stmt.bindString(5, replyToMessageId);
        }

        String at_to_user_id = message.atToUserId;
        if (at_to_user_id != null) {
            stmt.bindString(6, at_to_user_id);
        }

        byte[] distance = message.distance;
        if (distance != null) {
            stmt.bindBlob(7, distance);
        }
        stmt.bindLong(8, message.distanceValue);

        String distance_text = message.distanceText;
        if (distance_text != null) {
            stmt.bindString(9, distance_text);
        }
        stmt.bindLong(10, message.date);

        String chat_id = message.chatId;
        if (chat_id != null) {
            stmt.bindString(11, chat_id);
        }

        String receiveUserId = message.receiveUserId;
        if (receiveUserId != null) {
            stmt.bindString(12, receiveUserId);
        }
        stmt.bindLong(13, message.isFailed ? 1L : 0L);
        stmt.bindLong(14, message.status);
    }

    @Override
    public ChatMessage readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. The fourteen values follow
        // Properties order, from offset to offset + 13.
        ChatMessage entity = new ChatMessage(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // message_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text
                cursor.getString(offset + 3), // formUserId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // replyToMessageId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // at_to_user_id
                cursor.isNull(offset + 6) ? null : cursor.getBlob(offset + 6), // distance
                cursor.getInt(offset + 7), // distanceValue
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // distanceText
                cursor.getInt(offset + 9), // date
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // chatId
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // receiveUserId
                cursor.getShort(offset + 12) != 0, // isFailed
                cursor.getInt(offset + 13) // status
        );
        return entity;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Boxes the _id value, or returns null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override
    public Long updateKeyAfterInsert(ChatMessage entity, long rowId) {
        // Writes SQLite's row id back into the message, so the same object holds its key after the
        // insert. For example, a message inserted as row 42 gets id 42.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public void readEntity(Cursor cursor, ChatMessage entity, int offset) {
        ChatMessage message = entity;
        // Refills an existing message in place, using the same mapping as the constructor form
        // above.
        message.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        message.messageId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        message.text = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        message.formUserId = cursor.getString(offset + 3);
        message.replyToMessageId = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        message.atToUserId = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        message.distance = cursor.isNull(offset + 6) ? null : cursor.getBlob(offset + 6);
        message.distanceValue = cursor.getInt(offset + 7);
        message.distanceText = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        message.date = cursor.getInt(offset + 9);
        message.chatId = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        message.receiveUserId = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        // Any nonzero stored value counts as failed.
        message.isFailed = cursor.getShort(offset + 12) != 0;
        message.status = cursor.getInt(offset + 13);
    }

    @Override
    public Long getKey(ChatMessage entity) {
        // Safe for a null entity, whereas hasKey dereferences the entity directly.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(ChatMessage entity) {
        return entity.id != null;
    }

    @Override
    public boolean isEntityUpdateable() {
        // true lets greenDAO write values back into existing messages, as the three-argument
        // readEntity and updateKeyAfterInsert do.
        return true;
    }

    /**
     * Ordinals 0 to 13 are the cursor offsets; adding one gives the bind indices used above. Id is
     * the only primary key, on the _id column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Message_id = new Property(1, String.class, "message_id", false, "MESSAGE_ID");
        public final static Property Text = new Property(2, String.class, "text", false, "TEXT");
        public final static Property Form_user_id = new Property(3, String.class, "form_user_id", false, "FORM_USER_ID");
        public final static Property Reply_to_message_id = new Property(4, String.class, "reply_to_message_id", false, "REPLY_TO_MESSAGE_ID");
        public final static Property At_to_user_id = new Property(5, String.class, "at_to_user_id", false, "AT_TO_USER_ID");
        public final static Property Distance = new Property(6, byte[].class, "distance", false, "DISTANCE");
        public final static Property Distance_value = new Property(7, int.class, "distance_value", false, "DISTANCE_VALUE");
        public final static Property Distance_text = new Property(8, String.class, "distance_text", false, "DISTANCE_TEXT");
        public final static Property Date = new Property(9, int.class, "date", false, "DATE");
        public final static Property Chat_id = new Property(10, String.class, "chat_id", false, "CHAT_ID");
        public final static Property Receive_user_id = new Property(11, String.class, "receive_user_id", false, "RECEIVE_USER_ID");
        public final static Property Is_faild = new Property(12, boolean.class, "is_faild", false, "IS_FAILD");
        public final static Property Status = new Property(13, int.class, "status", false, "STATUS");
    }
}
