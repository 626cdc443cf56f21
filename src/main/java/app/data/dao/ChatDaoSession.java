/*
 * Builds a greenDAO session that holds one DAO per table, each with its own identity scope of the
 * type the caller asks for. It also registers each entity class with its DAO.
 */
package app.data.dao;

import com.ralnorio.shengchat.greendao.gen.DBChatDao;
import com.ralnorio.shengchat.greendao.gen.DBMessageDao;
import com.ralnorio.shengchat.greendao.gen.DBUserDao;

import java.util.Map;

import app.data.model.ChatMessage;
import app.data.model.ChatRecord;
import app.data.model.UserRecord;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class ChatDaoSession extends AbstractDaoSession {
    public final org.greenrobot.greendao.internal.DaoConfig chatIdentityScope;
    public final org.greenrobot.greendao.internal.DaoConfig messageIdentityScope;
    public final org.greenrobot.greendao.internal.DaoConfig userIdentityScope;

    public final DBChatDao chatDao;
    public final DBMessageDao messageDao;
    public final DBUserDao userDao;

    public ChatDaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, org.greenrobot.greendao.internal.DaoConfig> daoConfigMap) {
        super(db);

        // each DAO works on its own copy of the registered config
        chatIdentityScope = new org.greenrobot.greendao.internal.DaoConfig(daoConfigMap.get(DBChatDao.class));
        // Every copy gets the same type; DatabaseManager passes IdentityScopeType.None.
        chatIdentityScope.initIdentityScope(type);

        // Copying keeps any scope made for this session out of the master's map, so other sessions
        // built from the same master don't share it.
        messageIdentityScope = new org.greenrobot.greendao.internal.DaoConfig(daoConfigMap.get(DBMessageDao.class));
        messageIdentityScope.initIdentityScope(type);

        userIdentityScope = new org.greenrobot.greendao.internal.DaoConfig(daoConfigMap.get(DBUserDao.class));
        userIdentityScope.initIdentityScope(type);

        // The DAOs are built only after their scopes are set, since each DAO takes its scope from
        // the config it is given.
        chatDao = new DBChatDao(chatIdentityScope, this);
        messageDao = new DBMessageDao(messageIdentityScope, this);
        userDao = new DBUserDao(userIdentityScope, this);

        // These entries let the session's generic insert, update, delete and load calls find the
        // DAO from an entity's class.
        registerDao(ChatRecord.class, chatDao);
        registerDao(ChatMessage.class, messageDao);
        registerDao(UserRecord.class, userDao);
    }
}
