/*
 * Sets up the greenDAO schema for three tables: chats, messages and users. The master registers
 * one DaoConfig per DAO class and hands that map to each new ChatDaoSession. Its nested open
 * helpers create the tables on first open, and on an upgrade they drop and recreate them.
 */
package app.data.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralnorio.shengchat.greendao.gen.DBChatDao;
import com.ralnorio.shengchat.greendao.gen.DBMessageDao;
import com.ralnorio.shengchat.greendao.gen.DBUserDao;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class ChatDaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {

    /**
     * The open helper stores this number in the database file; a file written with a lower number
     * triggers onUpgrade, which in DropAllOpenHelper deletes every chat, message and user row.
     */
    public static final int SCHEMA_VERSION = 7;

    public ChatDaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        // Each DaoConfig reads its DAO class's table and column metadata once here, and sessions
        // later copy these instead of rebuilding them.
        org.greenrobot.greendao.internal.DaoConfig chatDaoConfig = new org.greenrobot.greendao.internal.DaoConfig(this.db, DBChatDao.class);
        daoConfigMap.put(DBChatDao.class, chatDaoConfig);
        org.greenrobot.greendao.internal.DaoConfig messageDaoConfig = new org.greenrobot.greendao.internal.DaoConfig(this.db, DBMessageDao.class);
        daoConfigMap.put(DBMessageDao.class, messageDaoConfig);
        org.greenrobot.greendao.internal.DaoConfig userDaoConfig = new org.greenrobot.greendao.internal.DaoConfig(this.db, DBUserDao.class);
        daoConfigMap.put(DBUserDao.class, userDaoConfig);
    }

    /**
     * Defaults to a Session identity scope, where loading the same key twice in one session
     * returns the same object.
     */
    public ChatDaoSession newSession() {
        return new ChatDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public ChatDaoSession newSession(IdentityScopeType type) {
        return new ChatDaoSession(db, type, daoConfigMap);
    }

    public static class DropAllOpenHelper extends SchemaOpenHelper {

        public DropAllOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            db.execSQL("DROP TABLE " + "IF EXISTS " + "\"DBCHAT\"");
            db.execSQL("DROP TABLE " + "IF EXISTS " + "\"DBMESSAGE\"");
            db.execSQL("DROP TABLE " + "IF EXISTS " + "\"DBUSER\"");
            // Recreating right after the drops leaves an empty database at the current schema
            // instead of one with no tables.
            onCreate(db);
        }
    }

    /**
     * Passing SCHEMA_VERSION here lets Android compare it with the file's version and choose
     * onCreate or onUpgrade.
     */
    public static abstract class SchemaOpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            db.execSQL("CREATE TABLE " + "\"DBCHAT\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"TYPE\" TEXT,\"LOCATION_NAME\" TEXT,\"ICON\" TEXT,\"STREET\" TEXT,\"LAT\" REAL NOT NULL ,\"LNG\" REAL NOT NULL );");
            // DATE is indexed, so queries that filter or sort messages by date can use
            // IDX_DBMESSAGE_DATE; _id autoincrements, so a null id on insert gets a new number.
            db.execSQL("CREATE TABLE " + "\"DBMESSAGE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MESSAGE_ID\" TEXT,\"TEXT\" TEXT,\"FORM_USER_ID\" TEXT NOT NULL ,\"REPLY_TO_MESSAGE_ID\" TEXT,\"AT_TO_USER_ID\" TEXT,\"DISTANCE\" BLOB,\"DISTANCE_VALUE\" INTEGER NOT NULL ,\"DISTANCE_TEXT\" TEXT,\"DATE\" INTEGER NOT NULL ,\"CHAT_ID\" TEXT,\"RECEIVE_USER_ID\" TEXT,\"IS_FAILD\" INTEGER NOT NULL ,\"STATUS\" INTEGER NOT NULL );");
            db.execSQL("CREATE INDEX " + "IDX_DBMESSAGE_DATE ON \"DBMESSAGE\" (\"DATE\" ASC);");
            db.execSQL("CREATE TABLE " + "\"DBUSER\" (\"USER_ID\" TEXT PRIMARY KEY NOT NULL ,\"AGE\" INTEGER NOT NULL ,\"GENDER\" INTEGER NOT NULL ,\"DISPLAY_NAME\" TEXT,\"AVATAR\" TEXT,\"HIDE_AGE\" INTEGER NOT NULL ,\"HIDE_DISTANCE\" INTEGER NOT NULL );");
        }
    }
}
