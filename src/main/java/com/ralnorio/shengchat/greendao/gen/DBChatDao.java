/*
 * Maps ChatRecord objects to rows of the DBCHAT table for greenDAO. The two bindValues overloads
 * copy an entity into an insert or update statement: one for Android's SQLiteStatement and one for
 * greenDAO's DatabaseStatement. The two readEntity methods rebuild an entity from a cursor. All
 * four follow the same seven-column order that Properties describes, and the string id is the
 * primary key, so keys come from the entity itself rather than from SQLite's row id.
 */
package com.ralnorio.shengchat.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.data.dao.ChatDaoSession;
import app.data.model.ChatRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class DBChatDao extends AbstractDao<ChatRecord, String> {

    public static final String TABLENAME = "DBCHAT";

    public DBChatDao(org.greenrobot.greendao.internal.DaoConfig config, ChatDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ChatRecord entity) {
        ChatRecord chat = entity;
        // Clearing first means any null string skipped below is written as SQL NULL, not a value
        // still bound from a previous entity.
        stmt.clearBindings();

        String id = chat.getId();
        if (id != null) {
            // Statement parameters are 1-based, so column ordinal 0 in Properties binds at index
            // 1.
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

        // lat and lng are always bound, even when they are zero.
        stmt.bindDouble(6, chat.getLat());
        stmt.bindDouble(7, chat.getLng());
    }

    @Override
    public void bindValues(DatabaseStatement stmt, ChatRecord entity) {
        ChatRecord chat = entity;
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

        stmt.bindDouble(6, chat.getLat());
        stmt.bindDouble(7, chat.getLng());
    }

    @Override
    public ChatRecord readEntity(Cursor cursor, int offset) {
        // offset is the column where this entity starts in the cursor, so its seven columns run
        // from offset to offset + 6 in Properties order.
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
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column; a NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public String updateKeyAfterInsert(ChatRecord entity, long rowId) {
        // The SQLite row id is ignored, because the key is the entity's own string id.
        return entity.getId();
    }

    @Override
    public void readEntity(Cursor cursor, ChatRecord entity, int offset) {
        ChatRecord chat = entity;
        // Fills an existing instance in place, using the same column mapping as the constructor
        // form above.
        chat.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        chat.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        chat.setLocation_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        chat.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        chat.setStreet(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        chat.setLat(cursor.getFloat(offset + 5));
        chat.setLng(cursor.getFloat(offset + 6));
    }

    @Override
    public String getKey(ChatRecord entity) {
        // Returns null for a null entity, while hasKey below dereferences the entity directly.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChatRecord entity) {
        return entity.getId() != null;
    }

    @Override
    public boolean isEntityUpdateable() {
        // true lets greenDAO write values back into existing instances, as the three-argument
        // readEntity does.
        return true;
    }

    /**
     * Each Property holds the column ordinal, Java type, property name, primary-key flag and SQL
     * column name. The ordinals must match the bind and cursor positions used above.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Location_name = new Property(2, String.class, "location_name", false, "LOCATION_NAME");
        public final static Property Icon = new Property(3, String.class, "icon", false, "ICON");
        public final static Property Street = new Property(4, String.class, "street", false, "STREET");
        public final static Property Lat = new Property(5, float.class, "lat", false, "LAT");
        public final static Property Lng = new Property(6, float.class, "lng", false, "LNG");
    }
}
