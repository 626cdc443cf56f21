/*
 * Maps UserRecord objects to rows of the DBUSER table for greenDAO through the record's public
 * fields. The bindValues pair writes a user into a statement in the seven-column order that
 * Properties gives, once for Android's SQLiteStatement and once for greenDAO's DatabaseStatement.
 * The readEntity pair rebuilds or refills a user from a cursor. user_id is a string primary key
 * taken from the record, so the SQLite row id plays no part in keys.
 */
package com.ralnorio.shengchat.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.data.dao.ChatDaoSession;
import app.data.model.UserRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class DBUserDao extends AbstractDao<UserRecord, String> {

    public static final String TABLENAME = "DBUSER";

    public DBUserDao(org.greenrobot.greendao.internal.DaoConfig config, ChatDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, UserRecord entity) {
        UserRecord user = entity;
        // Clearing the bindings makes each null string skipped below land as SQL NULL rather than
        // a leftover value.
        stmt.clearBindings();

        String user_id = user.userId;
        if (user_id != null) {
            stmt.bindString(1, user_id);
        }
        // age and gender are always bound, so this method never writes NULL into those columns.
        stmt.bindLong(2, user.age);
        stmt.bindLong(3, user.gender);

        String displayName = user.displayName;
        if (displayName != null) {
            stmt.bindString(4, displayName);
        }

        String avatar = user.avatar;
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }
        // Booleans are stored as 1 or 0, and readEntity treats any nonzero value as true.
        stmt.bindLong(6, user.hideAge ? 1L : 0L);
        stmt.bindLong(7, user.hideDistance ? 1L : 0L);
    }

    @Override
    public void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, UserRecord entity) {
        UserRecord user = entity;
        stmt.clearBindings();

        String user_id = user.userId;
        if (user_id != null) {
            stmt.bindString(1, user_id);
        }
        stmt.bindLong(2, user.age);
        stmt.bindLong(3, user.gender);

        String displayName = user.displayName;
        if (displayName != null) {
            stmt.bindString(4, displayName);
        }

        String avatar = user.avatar;
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }
        stmt.bindLong(6, user.hideAge ? 1L : 0L);
        stmt.bindLong(7, user.hideDistance ? 1L : 0L);
    }

    @Override
    public UserRecord readEntity(Cursor cursor, int offset) {
        // offset marks this entity's first column in the cursor, and the seven values follow
        // Properties order.
        UserRecord entity = new UserRecord(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // user_id
                cursor.getInt(offset + 1), // age
                cursor.getInt(offset + 2), // gender
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // displayName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avatar
                cursor.getShort(offset + 5) != 0, // hideAge
                cursor.getShort(offset + 6) != 0 // hideDistance
        );
        return entity;
    }

    @Override
    public String updateKeyAfterInsert(UserRecord entity, long rowId) {
        // Ignores rowId, because the key is the record's own userId.
        return entity.userId;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the USER_ID column and maps NULL to null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public void readEntity(Cursor cursor, UserRecord entity, int offset) {
        UserRecord user = entity;
        // Refills an existing record in place, using the same column mapping as the constructor
        // form above.
        user.userId = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        user.age = cursor.getInt(offset + 1);
        user.gender = cursor.getInt(offset + 2);
        user.displayName = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        user.avatar = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        user.hideAge = cursor.getShort(offset + 5) != 0;
        user.hideDistance = cursor.getShort(offset + 6) != 0;
    }

    @Override
    public String getKey(UserRecord entity) {
        // Returns null for a null record, whereas hasKey reads userId without that check.
        return entity != null ? entity.userId : null;
    }

    @Override
    public boolean hasKey(UserRecord entity) {
        return entity.userId != null;
    }

    @Override
    public boolean isEntityUpdateable() {
        // true lets greenDAO write values back into existing records, as the three-argument
        // readEntity does.
        return true;
    }

    /**
     * Ordinals 0 to 6 match the cursor offsets and are one less than the bind indices. User_id is
     * the only primary key.
     */
    public static class Properties {
        public final static Property User_id = new Property(0, String.class, "user_id", true, "USER_ID");
        public final static Property Age = new Property(1, int.class, "age", false, "AGE");
        public final static Property Gender = new Property(2, int.class, "gender", false, "GENDER");
        public final static Property DisplayName = new Property(3, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property Avatar = new Property(4, String.class, "avatar", false, "AVATAR");
        public final static Property Hide_age = new Property(5, boolean.class, "hide_age", false, "HIDE_AGE");
        public final static Property Hide_distance = new Property(6, boolean.class, "hide_distance", false, "HIDE_DISTANCE");
    }
}
