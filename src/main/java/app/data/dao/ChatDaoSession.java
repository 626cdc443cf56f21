package app.data.dao;

import com.ralnorio.shengchat.greendao.gen.DBChatDao;
import com.ralnorio.shengchat.greendao.gen.DBMessageDao;
import com.ralnorio.shengchat.greendao.gen.DBUserDao;

import java.util.Map;

import app.data.model.ChatMessage;
import app.data.model.ChatRecord;
import app.data.model.UserRecord;
import q.b.b.c_2;
import q.b.b.h.d_2;

public class ChatDaoSession extends c_2 {
    public final q.b.b.i.a chatIdentityScope;
    public final q.b.b.i.a messageIdentityScope;
    public final q.b.b.i.a userIdentityScope;

    public final DBChatDao chatDao;
    public final DBMessageDao messageDao;
    public final DBUserDao userDao;

    /**
     * daoConfigMap must hold entries for DBChatDao, DBMessageDao and DBUserDao, as ChatDaoMaster
     * registers them.
     */
    public ChatDaoSession(q.b.b.g.a db, d_2 type, Map<Class<? extends q.b.b.a<?, ?>>, q.b.b.i.a> daoConfigMap) {
        super(db);

        // each DAO works on its own copy of the registered config
        chatIdentityScope = new q.b.b.i.a(daoConfigMap.get(DBChatDao.class));
        // Every copy gets the same type; DatabaseManager passes d_2.None.
        chatIdentityScope.a(type);

        messageIdentityScope = new q.b.b.i.a(daoConfigMap.get(DBMessageDao.class));
        messageIdentityScope.a(type);

        userIdentityScope = new q.b.b.i.a(daoConfigMap.get(DBUserDao.class));
        userIdentityScope.a(type);

        chatDao = new DBChatDao(chatIdentityScope, this);
        messageDao = new DBMessageDao(messageIdentityScope, this);
        userDao = new DBUserDao(userIdentityScope, this);

        // Maps each entity class to its DAO: ChatRecord to chatDao, ChatMessage to messageDao,
        // UserRecord to userDao.
        a.put(ChatRecord.class, chatDao);
        a.put(ChatMessage.class, messageDao);
        a.put(UserRecord.class, userDao);
    }
}
