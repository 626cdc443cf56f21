package com.ralnorio.shengchat.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.data.dao.ChatDaoSession;
import app.data.model.UserRecord;

import q.b.b.a;
import q.b.b.f_2;

/**
 * Columns are user_id (the key), age, gender, displayName, avatar, hide_age and hide_distance.
 * Ordinal n binds at index n + 1 and is read at offset + n.
 */
public class DBUserDao extends a {

    public static final String TABLENAME = "DBUSER";

    public DBUserDao(q.b.b.i.a config, ChatDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void a(SQLiteStatement stmt, Object entity) {
        UserRecord user = (UserRecord) entity;
        // Clearing first makes skipped null strings bind as NULL rather than keeping a previous
        // value.
        stmt.clearBindings();

        String user_id = user.userId;
        if (user_id != null) {
            stmt.bindString(1, user_id);
        }
        // age and gender are always bound, so they never receive NULL from here.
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
        // The flags are stored as 1 or 0, and the read treats any non-zero value as true.
        stmt.bindLong(6, user.hideAge ? 1L : 0L);
        stmt.bindLong(7, user.hideDistance ? 1L : 0L);
    }

    @Override
    public void a(q.b.b.g.c_2 stmt, Object entity) {
        UserRecord user = (UserRecord) entity;
        stmt.a();

        String user_id = user.userId;
        if (user_id != null) {
            // This uses the same index order as the SQLiteStatement overload, and both must change
            // together.
            stmt.a(1, user_id);
        }
        stmt.a(2, user.age);
        stmt.a(3, user.gender);

        String displayName = user.displayName;
        if (displayName != null) {
            stmt.a(4, displayName);
        }

        String avatar = user.avatar;
        if (avatar != null) {
            stmt.a(5, avatar);
        }
        stmt.a(6, user.hideAge ? 1L : 0L);
        stmt.a(7, user.hideDistance ? 1L : 0L);
    }

    @Override
    public Object a(Cursor cursor, int offset) {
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
    public Object a(Object entity, long rowId) {
        // The key is userId; rowId is ignored.
        return ((UserRecord) entity).userId;
    }

    @Override
    public Object b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    public static class Properties {
        public final static f_2 User_id = new f_2(0, String.class, "user_id", true, "USER_ID");
        public final static f_2 Age = new f_2(1, int.class, "age", false, "AGE");
        public final static f_2 Gender = new f_2(2, int.class, "gender", false, "GENDER");
        public final static f_2 DisplayName = new f_2(3, String.class, "displayName", false, "DISPLAY_NAME");
        public final static f_2 Avatar = new f_2(4, String.class, "avatar", false, "AVATAR");
        public final static f_2 Hide_age = new f_2(5, boolean.class, "hide_age", false, "HIDE_AGE");
        public final static f_2 Hide_distance = new f_2(6, boolean.class, "hide_distance", false, "HIDE_DISTANCE");
    }
}
