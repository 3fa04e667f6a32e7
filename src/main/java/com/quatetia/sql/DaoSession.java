/*
 * Gives one database connection a DAO for each of six entity tables, all sharing that connection
 * and this session. The constructor copies each table's DaoConfig from the map passed in and sets
 * up its object cache. It then builds each DAO on its copy and registers the DAO under its entity
 * class, so the session's generic insert, load and delete calls reach the right table. clear()
 * empties all six caches at once.
 */
package com.quatetia.sql;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.quatetia.entity.MyLoveBean;
import com.quatetia.entity.FollowBean;
import com.quatetia.entity.CharListBean;
import com.quatetia.entity.CharRecordBean;
import com.quatetia.entity.KefuBean;
import com.quatetia.entity.GuanfanBean;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies, so this session's identity scopes never touch the map's
     * originals or another session's.
     */
    private final DaoConfig myLoveBeanDaoConfig;
    private final DaoConfig followBeanDaoConfig;
    private final DaoConfig charListBeanDaoConfig;
    private final DaoConfig charRecordBeanDaoConfig;
    private final DaoConfig kefuBeanDaoConfig;
    private final DaoConfig guanfanBeanDaoConfig;

    /**
     * Each DAO holds the matching config above; getters return these same instances for the
     * session's whole life.
     */
    private final MyLoveBeanDao myLoveBeanDao;
    private final FollowBeanDao followBeanDao;
    private final CharListBeanDao charListBeanDao;
    private final CharRecordBeanDao charRecordBeanDao;
    private final KefuBeanDao kefuBeanDao;
    private final GuanfanBeanDao guanfanBeanDao;

    /**
     * The map must hold an entry for each of the six DAO classes; a missing one makes get() return
     * null and the clone() call throw NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the cache on this copy only.
        myLoveBeanDaoConfig = daoConfigMap.get(MyLoveBeanDao.class).clone();
        myLoveBeanDaoConfig.initIdentityScope(type);

        followBeanDaoConfig = daoConfigMap.get(FollowBeanDao.class).clone();
        followBeanDaoConfig.initIdentityScope(type);

        charListBeanDaoConfig = daoConfigMap.get(CharListBeanDao.class).clone();
        charListBeanDaoConfig.initIdentityScope(type);

        charRecordBeanDaoConfig = daoConfigMap.get(CharRecordBeanDao.class).clone();
        charRecordBeanDaoConfig.initIdentityScope(type);

        kefuBeanDaoConfig = daoConfigMap.get(KefuBeanDao.class).clone();
        kefuBeanDaoConfig.initIdentityScope(type);

        guanfanBeanDaoConfig = daoConfigMap.get(GuanfanBeanDao.class).clone();
        guanfanBeanDaoConfig.initIdentityScope(type);

        // Each DAO must be built after its config has its identity scope, since the DAO takes it
        // from the config.
        myLoveBeanDao = new MyLoveBeanDao(myLoveBeanDaoConfig, this);
        followBeanDao = new FollowBeanDao(followBeanDaoConfig, this);
        charListBeanDao = new CharListBeanDao(charListBeanDaoConfig, this);
        charRecordBeanDao = new CharRecordBeanDao(charRecordBeanDaoConfig, this);
        kefuBeanDao = new KefuBeanDao(kefuBeanDaoConfig, this);
        guanfanBeanDao = new GuanfanBeanDao(guanfanBeanDaoConfig, this);

        // Registration maps the entity class to its DAO, e.g. insert(aFollowBean) on the session
        // goes to followBeanDao.
        registerDao(MyLoveBean.class, myLoveBeanDao);
        registerDao(FollowBean.class, followBeanDao);
        registerDao(CharListBean.class, charListBeanDao);
        registerDao(CharRecordBean.class, charRecordBeanDao);
        registerDao(KefuBean.class, kefuBeanDao);
        registerDao(GuanfanBean.class, guanfanBeanDao);
    }

    /**
     * After this, loading a row builds a new object instead of returning one cached earlier.
     */
    public void clear() {
        myLoveBeanDaoConfig.clearIdentityScope();
        followBeanDaoConfig.clearIdentityScope();
        charListBeanDaoConfig.clearIdentityScope();
        charRecordBeanDaoConfig.clearIdentityScope();
        kefuBeanDaoConfig.clearIdentityScope();
        guanfanBeanDaoConfig.clearIdentityScope();
    }

    public MyLoveBeanDao getMyLoveBeanDao() {
        return myLoveBeanDao;
    }

    public FollowBeanDao getFollowBeanDao() {
        return followBeanDao;
    }

    public CharListBeanDao getCharListBeanDao() {
        return charListBeanDao;
    }

    public CharRecordBeanDao getCharRecordBeanDao() {
        return charRecordBeanDao;
    }

    public KefuBeanDao getKefuBeanDao() {
        return kefuBeanDao;
    }

    public GuanfanBeanDao getGuanfanBeanDao() {
        return guanfanBeanDao;
    }

}
