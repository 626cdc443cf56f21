package app.data.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralnorio.shengchat.greendao.gen.DBChatDao;
import com.ralnorio.shengchat.greendao.gen.DBMessageDao;
import com.ralnorio.shengchat.greendao.gen.DBUserDao;

import q.b.b.g.f_2;

public class ChatDaoMaster extends q.b.b.b {

    /**
     * Changing this sends an existing database through the upgrade below, which drops DBCHAT,
     * DBMESSAGE and DBUSER, so every stored row is lost.
     */
    public static final int SCHEMA_VERSION = 7;

    /**
     * One config per DAO class goes into b. ChatDaoSession looks them up by the same class keys,
     * so a new DAO needs an entry in both places.
     */
    public ChatDaoMaster(SQLiteDatabase db) {
        super(new f_2(db), SCHEMA_VERSION);
        q.b.b.i.a chatDaoConfig = new q.b.b.i.a(a_4, DBChatDao.class);
        b.put(DBChatDao.class, chatDaoConfig);
        q.b.b.i.a messageDaoConfig = new q.b.b.i.a(a_4, DBMessageDao.class);
        b.put(DBMessageDao.class, messageDaoConfig);
        q.b.b.i.a userDaoConfig = new q.b.b.i.a(a_4, DBUserDao.class);
        b.put(DBUserDao.class, userDaoConfig);
    }

    public static class DropAllOpenHelper extends SchemaOpenHelper {

        public DropAllOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * There is no migration: any version change deletes all data. The table names must match
         * the CREATE statements in SchemaOpenHelper.
         */
        @Override
        public void a(q.b.b.g.a db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            db.a("DROP TABLE " + "IF EXISTS " + "\"DBCHAT\"");
            db.a("DROP TABLE " + "IF EXISTS " + "\"DBMESSAGE\"");
            db.a("DROP TABLE " + "IF EXISTS " + "\"DBUSER\"");
            // Recreates the empty tables at SCHEMA_VERSION after the drops.
            a(db);
        }
    }

    public static abstract class SchemaOpenHelper extends q.b.b.g.b {
        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * The columns line up with the fields of ChatMessage and UserRecord; IS_FAILD holds
         * isFailed.
         */
        @Override
        public void a(q.b.b.g.a db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            db.a("CREATE TABLE " + "\"DBCHAT\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"TYPE\" TEXT,\"LOCATION_NAME\" TEXT,\"ICON\" TEXT,\"STREET\" TEXT,\"LAT\" REAL NOT NULL ,\"LNG\" REAL NOT NULL );");
            db.a("CREATE TABLE " + "\"DBMESSAGE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MESSAGE_ID\" TEXT,\"TEXT\" TEXT,\"FORM_USER_ID\" TEXT NOT NULL ,\"REPLY_TO_MESSAGE_ID\" TEXT,\"AT_TO_USER_ID\" TEXT,\"DISTANCE\" BLOB,\"DISTANCE_VALUE\" INTEGER NOT NULL ,\"DISTANCE_TEXT\" TEXT,\"DATE\" INTEGER NOT NULL ,\"CHAT_ID\" TEXT,\"RECEIVE_USER_ID\" TEXT,\"IS_FAILD\" INTEGER NOT NULL ,\"STATUS\" INTEGER NOT NULL );");
            // An ascending index on DATE, for queries that filter or sort by it.
            db.a("CREATE INDEX " + "IDX_DBMESSAGE_DATE ON \"DBMESSAGE\" (\"DATE\" ASC);");
            db.a("CREATE TABLE " + "\"DBUSER\" (\"USER_ID\" TEXT PRIMARY KEY NOT NULL ,\"AGE\" INTEGER NOT NULL ,\"GENDER\" INTEGER NOT NULL ,\"DISPLAY_NAME\" TEXT,\"AVATAR\" TEXT,\"HIDE_AGE\" INTEGER NOT NULL ,\"HIDE_DISTANCE\" INTEGER NOT NULL );");
        }
    }
}
