/*
 * Provides one lazily opened database for the logged-in user and a single static ChatDaoSession
 * over it, which saveUser uses to store user rows.
 */
package app.data.model;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ralnorio.shengchat.common.App;

import app.callbacks.UserSessionManager;
import app.data.dao.ChatDaoMaster;
import app.data.dao.ChatDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DatabaseManager {
    public static DatabaseManager instance;
    public static ChatDaoSession daoSession;
    public ChatDaoMaster.DropAllOpenHelper helper;
    public SQLiteDatabase database;

    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        if (!TextUtils.equals("release", "release")) {
            if (instance == null) {
                throw new NullPointerException();
            }
        }
        return instance;
    }

    /**
     * The session is static and built once, so later calls reuse the database chosen on the first
     * call; with IdentityScopeType.None no entity cache is kept and each load makes fresh objects.
     */
    public final ChatDaoSession getDaoSession() {
        if (daoSession == null) {
            synchronized (DatabaseManager.class) {
                if (daoSession == null) {
                    ChatDaoMaster daoMaster = getDaoMaster();
                    daoSession = daoMaster.newSession(IdentityScopeType.None);
                }
            }
        }
        return daoSession;
    }

    /**
     * Opens the database only once and keeps it in a field, but returns a new ChatDaoMaster
     * wrapping it on each call.
     */
    public final ChatDaoMaster getDaoMaster() {
        if (database == null) {
            if (helper == null) {
                // one database file per build type and logged-in user
                String dbPath = "chat-db-".concat("release").concat("-").concat(UserSessionManager.getInstance().getUserId());
                // For a user id of 42 the file is named chat-db-release-42.
                helper = new ChatDaoMaster.DropAllOpenHelper(App.instance, dbPath, null);
            }
            database = helper.getWritableDatabase();
        }
        return new ChatDaoMaster(database);
    }

    public void saveUser(UserRecord userRecord) {
        try {
            org.greenrobot.greendao.AbstractDao userDao = getDaoSession().userDao;
            // insert or replace the user row
            userDao.insertOrReplace(userRecord);
        } catch (Exception e) {
            // Errors are only printed, so the caller gets no signal of a failed save; because
            // USER_ID is the primary key, saving the same id again replaces that row.
            e.printStackTrace();
        }
    }
}
