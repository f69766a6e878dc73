/*
 * Builds one database session that holds its own copy of the configuration, with its own identity
 * cache, for each of eight entity tables. It creates one DAO per table, wired back to this
 * session, and registers each DAO under its entity class so the base session's generic entity
 * methods can find it. The constructor clones and scopes every config before any DAO is built from
 * it. clear() empties all eight identity caches without touching the database or replacing the
 * DAOs.
 */
package com.evrarex.aserbaosandroid.functions.database.liuhuan.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.fenvarex.bigcar.model.BigCarTemporaryData4gg;
import com.fenvarex.bigcar.evaluation.model.CardBusinessData;
import com.fenvarex.bigcar.evaluation.model.DailyInspectionData;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.model.ImageStorage4gg;
import com.fenvarex.bigcar.evaluation.model.OnSiteInspectionData;
import com.fenvarex.bigcar.evaluation.model.TollStationDutyLogData;
import com.fenvarex.bigcar.evaluation.model.UserItemData;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs from the caller's map; each carries the identity scope
     * that initIdentityScope sets up for this session.
     */
    private final DaoConfig bigCarTemporaryData4ggDaoConfig;
    private final DaoConfig cardBusinessDataDaoConfig;
    private final DaoConfig dailyInspectionDataDaoConfig;
    private final DaoConfig fileItemDataDaoConfig;
    private final DaoConfig imageStorage4ggDaoConfig;
    private final DaoConfig onSiteInspectionDataDaoConfig;
    private final DaoConfig tollStationDutyLogDataDaoConfig;
    private final DaoConfig userItemDataDaoConfig;

    /**
     * One DAO per table, created once in the constructor and returned unchanged by the getters, so
     * all callers of a getter share that DAO and its cache.
     */
    private final BigCarTemporaryData4ggDao bigCarTemporaryData4ggDao;
    private final CardBusinessDataDao cardBusinessDataDao;
    private final DailyInspectionDataDao dailyInspectionDataDao;
    private final FileItemDataDao fileItemDataDao;
    private final ImageStorage4ggDao imageStorage4ggDao;
    private final OnSiteInspectionDataDao onSiteInspectionDataDao;
    private final TollStationDutyLogDataDao tollStationDutyLogDataDao;
    private final UserItemDataDao userItemDataDao;

    /**
     * daoConfigMap needs an entry for each of the eight DAO classes; a missing entry makes get
     * return null and the following clone call throw, so no session is built. type selects the
     * identity scope kind set up on every clone, for example IdentityScopeType.Session to cache
     * loaded entities by key, or None for no cache.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope sets the scope up on this session's copy and leaves the
        // map entry as it was for the next session built from the same map.
        bigCarTemporaryData4ggDaoConfig = daoConfigMap.get(BigCarTemporaryData4ggDao.class).clone();
        bigCarTemporaryData4ggDaoConfig.initIdentityScope(type);

        cardBusinessDataDaoConfig = daoConfigMap.get(CardBusinessDataDao.class).clone();
        cardBusinessDataDaoConfig.initIdentityScope(type);

        dailyInspectionDataDaoConfig = daoConfigMap.get(DailyInspectionDataDao.class).clone();
        dailyInspectionDataDaoConfig.initIdentityScope(type);

        fileItemDataDaoConfig = daoConfigMap.get(FileItemDataDao.class).clone();
        fileItemDataDaoConfig.initIdentityScope(type);

        imageStorage4ggDaoConfig = daoConfigMap.get(ImageStorage4ggDao.class).clone();
        imageStorage4ggDaoConfig.initIdentityScope(type);

        onSiteInspectionDataDaoConfig = daoConfigMap.get(OnSiteInspectionDataDao.class).clone();
        onSiteInspectionDataDaoConfig.initIdentityScope(type);

        tollStationDutyLogDataDaoConfig = daoConfigMap.get(TollStationDutyLogDataDao.class).clone();
        tollStationDutyLogDataDaoConfig.initIdentityScope(type);

        userItemDataDaoConfig = daoConfigMap.get(UserItemDataDao.class).clone();
        userItemDataDaoConfig.initIdentityScope(type);

        // DAOs are created only after all eight configs are cloned and scoped, because each DAO
        // takes its config in the constructor; each also receives this session.
        bigCarTemporaryData4ggDao = new BigCarTemporaryData4ggDao(bigCarTemporaryData4ggDaoConfig, this);
        cardBusinessDataDao = new CardBusinessDataDao(cardBusinessDataDaoConfig, this);
        dailyInspectionDataDao = new DailyInspectionDataDao(dailyInspectionDataDaoConfig, this);
        fileItemDataDao = new FileItemDataDao(fileItemDataDaoConfig, this);
        imageStorage4ggDao = new ImageStorage4ggDao(imageStorage4ggDaoConfig, this);
        onSiteInspectionDataDao = new OnSiteInspectionDataDao(onSiteInspectionDataDaoConfig, this);
        tollStationDutyLogDataDao = new TollStationDutyLogDataDao(tollStationDutyLogDataDaoConfig, this);
        userItemDataDao = new UserItemDataDao(userItemDataDaoConfig, this);

        // Keys are entity classes, not DAO classes; the base session finds the DAO for an object
        // by the object's class in its generic insert, load and delete calls.
        registerDao(BigCarTemporaryData4gg.class, bigCarTemporaryData4ggDao);
        registerDao(CardBusinessData.class, cardBusinessDataDao);
        registerDao(DailyInspectionData.class, dailyInspectionDataDao);
        registerDao(FileItemData.class, fileItemDataDao);
        registerDao(ImageStorage4gg.class, imageStorage4ggDao);
        registerDao(OnSiteInspectionData.class, onSiteInspectionDataDao);
        registerDao(TollStationDutyLogData.class, tollStationDutyLogDataDao);
        registerDao(UserItemData.class, userItemDataDao);
    }
    
    /**
     * Only the in-memory identity caches are emptied; rows stay in the database, and later loads
     * build new entity objects instead of returning cached ones.
     */
    public void clear() {
        bigCarTemporaryData4ggDaoConfig.clearIdentityScope();
        cardBusinessDataDaoConfig.clearIdentityScope();
        dailyInspectionDataDaoConfig.clearIdentityScope();
        fileItemDataDaoConfig.clearIdentityScope();
        imageStorage4ggDaoConfig.clearIdentityScope();
        onSiteInspectionDataDaoConfig.clearIdentityScope();
        tollStationDutyLogDataDaoConfig.clearIdentityScope();
        userItemDataDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the single instance built in the constructor; no getter creates a new DAO.
     */
    public BigCarTemporaryData4ggDao getBigCarTemporaryData4ggDao() {
        return bigCarTemporaryData4ggDao;
    }

    public CardBusinessDataDao getCardBusinessDataDao() {
        return cardBusinessDataDao;
    }

    public DailyInspectionDataDao getDailyInspectionDataDao() {
        return dailyInspectionDataDao;
    }

    public FileItemDataDao getFileItemDataDao() {
        return fileItemDataDao;
    }

    public ImageStorage4ggDao getImageStorage4ggDao() {
        return imageStorage4ggDao;
    }

    public OnSiteInspectionDataDao getOnSiteInspectionDataDao() {
        return onSiteInspectionDataDao;
    }

    public TollStationDutyLogDataDao getTollStationDutyLogDataDao() {
        return tollStationDutyLogDataDao;
    }

    public UserItemDataDao getUserItemDataDao() {
        return userItemDataDao;
    }
}
