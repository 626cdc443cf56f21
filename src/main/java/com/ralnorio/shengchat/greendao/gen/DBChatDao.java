package com.ralnorio.shengchat.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.data.dao.ChatDaoSession;
import app.data.model.ChatRecord;

import q.b.b.a;
import q.b.b.f_2;
import q.b.b.g.c_2;

/**
 * Columns are id (the key), type, location_name, icon, street, lat and lng. Properties ordinal n
 * binds at index n + 1 and is read at offset + n.
 */
public class DBChatDao extends a {

    public static final String TABLENAME = "DBCHAT";

    public DBChatDao(q.b.b.i.a config, ChatDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void a(SQLiteStatement stmt, Object entity) {
        ChatRecord chat = (ChatRecord) entity;
        // Clearing first makes each skipped null field bind as NULL instead of keeping a value
        // from the previous entity.
        stmt.clearBindings();

        String id = chat.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String type = chat.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String name = chat.getLocation_name();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String icon = chat.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }

        String street = chat.getStreet();
        if (street != null) {
            stmt.bindString(5, street);
        }

        // These are written as doubles but read with getFloat and declared float, so a round trip
        // keeps only float precision.
        stmt.bindDouble(6, chat.getLat());
        stmt.bindDouble(7, chat.getLng());
    }

    @Override
    public void a(c_2 stmt, Object entity) {
        ChatRecord chat = (ChatRecord) entity;
        stmt.a();

        String id = chat.getId();
        if (id != null) {
            // This uses the same bind indexes as the SQLiteStatement overload above, and both must
            // change together.
            stmt.a(1, id);
        }

        String type = chat.getType();
        if (type != null) {
            stmt.a(2, type);
        }

        String name = chat.getLocation_name();
        if (name != null) {
            stmt.a(3, name);
        }

        String icon = chat.getIcon();
        if (icon != null) {
            stmt.a(4, icon);
        }

        String street = chat.getStreet();
        if (street != null) {
            stmt.a(5, street);
        }

        stmt.a(6, chat.getLat());
        stmt.a(7, chat.getLng());
    }

    @Override
    public Object a(Cursor cursor, int offset) {
        ChatRecord entity = new ChatRecord(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // location_name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // icon
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // street
                cursor.getFloat(offset + 5), // lat
                cursor.getFloat(offset + 6) // lng
        );
        return entity;
    }

    @Override
    public Object b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Object a(Object entity, long rowId) {
        // The key is the string id; rowId is ignored.
        return ((ChatRecord) entity).getId();
    }

    public static class Properties {
        public final static f_2 Id = new f_2(0, String.class, "id", true, "ID");
        public final static f_2 Type = new f_2(1, String.class, "type", false, "TYPE");
        public final static f_2 Location_name = new f_2(2, String.class, "location_name", false, "LOCATION_NAME");
        public final static f_2 Icon = new f_2(3, String.class, "icon", false, "ICON");
        public final static f_2 Street = new f_2(4, String.class, "street", false, "STREET");
        public final static f_2 Lat = new f_2(5, float.class, "lat", false, "LAT");
        public final static f_2 Lng = new f_2(6, float.class, "lng", false, "LNG");
    }
}
