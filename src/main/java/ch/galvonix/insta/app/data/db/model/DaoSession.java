/*
 * Ties the thirteen cache tables together into one greenDAO session over a single Database. The
 * constructor takes shared per-DAO configs, copies each one, gives the copy an identity scope of
 * the requested type, builds the DAO on that copy with this session, and registers it under its
 * entity class so session-wide calls such as insert or load find the right DAO. The getters hand
 * out the same DAO instances for the life of the session, and clear() empties every identity scope
 * at once.
 */
package ch.galvonix.insta.app.data.db.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned copies of the configs; their identity scopes hold the entity caches that
     * clear() empties.
     */
    private final DaoConfig beaconDaoConfig;
    private final DaoConfig checkListDaoConfig;
    private final DaoConfig documentDaoConfig;
    private final DaoConfig documentFileDaoConfig;
    private final DaoConfig episodeDaoConfig;
    private final DaoConfig eventDaoConfig;
    private final DaoConfig folderDaoConfig;
    private final DaoConfig langDaoConfig;
    private final DaoConfig recipientDaoConfig;
    private final DaoConfig sensorDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig userCheckListDaoConfig;
    private final DaoConfig wOEntityDaoConfig;

    /**
     * Built once in the constructor and never replaced, so every getter call returns the same
     * instance bound to this session.
     */
    private final BeaconDao beaconDao;
    private final CheckListDao checkListDao;
    private final DocumentDao documentDao;
    private final DocumentFileDao documentFileDao;
    private final EpisodeDao episodeDao;
    private final EventDao eventDao;
    private final FolderDao folderDao;
    private final LangDao langDao;
    private final RecipientDao recipientDao;
    private final SensorDao sensorDao;
    private final UserDao userDao;
    private final UserCheckListDao userCheckListDao;
    private final WOEntityDao wOEntityDao;

    /**
     * daoConfigMap must hold a config for every one of the thirteen DAO classes; a missing one
     * makes get return null and the clone call throw NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the map's config, so two sessions
        // built from one map do not share cached entities.
        beaconDaoConfig = daoConfigMap.get(BeaconDao.class).clone();
        // type chooses the kind of identity scope, for example IdentityScopeType.None for no
        // entity caching.
        beaconDaoConfig.initIdentityScope(type);

        checkListDaoConfig = daoConfigMap.get(CheckListDao.class).clone();
        checkListDaoConfig.initIdentityScope(type);

        documentDaoConfig = daoConfigMap.get(DocumentDao.class).clone();
        documentDaoConfig.initIdentityScope(type);

        documentFileDaoConfig = daoConfigMap.get(DocumentFileDao.class).clone();
        documentFileDaoConfig.initIdentityScope(type);

        episodeDaoConfig = daoConfigMap.get(EpisodeDao.class).clone();
        episodeDaoConfig.initIdentityScope(type);

        eventDaoConfig = daoConfigMap.get(EventDao.class).clone();
        eventDaoConfig.initIdentityScope(type);

        folderDaoConfig = daoConfigMap.get(FolderDao.class).clone();
        folderDaoConfig.initIdentityScope(type);

        langDaoConfig = daoConfigMap.get(LangDao.class).clone();
        langDaoConfig.initIdentityScope(type);

        recipientDaoConfig = daoConfigMap.get(RecipientDao.class).clone();
        recipientDaoConfig.initIdentityScope(type);

        sensorDaoConfig = daoConfigMap.get(SensorDao.class).clone();
        sensorDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        userCheckListDaoConfig = daoConfigMap.get(UserCheckListDao.class).clone();
        userCheckListDaoConfig.initIdentityScope(type);

        wOEntityDaoConfig = daoConfigMap.get(WOEntityDao.class).clone();
        wOEntityDaoConfig.initIdentityScope(type);

        // The DAOs come only after all configs are ready, since each is built on its config and
        // keeps this session.
        beaconDao = new BeaconDao(beaconDaoConfig, this);
        checkListDao = new CheckListDao(checkListDaoConfig, this);
        documentDao = new DocumentDao(documentDaoConfig, this);
        documentFileDao = new DocumentFileDao(documentFileDaoConfig, this);
        episodeDao = new EpisodeDao(episodeDaoConfig, this);
        eventDao = new EventDao(eventDaoConfig, this);
        folderDao = new FolderDao(folderDaoConfig, this);
        langDao = new LangDao(langDaoConfig, this);
        recipientDao = new RecipientDao(recipientDaoConfig, this);
        sensorDao = new SensorDao(sensorDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        userCheckListDao = new UserCheckListDao(userCheckListDaoConfig, this);
        wOEntityDao = new WOEntityDao(wOEntityDaoConfig, this);

        // Registration maps an entity class to its DAO so the session's generic methods can route
        // an entity; for example a Document passed to insert goes to documentDao.
        registerDao(Beacon.class, beaconDao);
        registerDao(CheckList.class, checkListDao);
        registerDao(Document.class, documentDao);
        registerDao(DocumentFile.class, documentFileDao);
        registerDao(Episode.class, episodeDao);
        registerDao(Event.class, eventDao);
        registerDao(Folder.class, folderDao);
        registerDao(Lang.class, langDao);
        registerDao(Recipient.class, recipientDao);
        registerDao(Sensor.class, sensorDao);
        registerDao(User.class, userDao);
        registerDao(UserCheckList.class, userCheckListDao);
        registerDao(WOEntity.class, wOEntityDao);
    }
    
    /**
     * Only cached entities are dropped; table rows stay, and later loads read them from the
     * database afresh.
     */
    public void clear() {
        beaconDaoConfig.clearIdentityScope();
        checkListDaoConfig.clearIdentityScope();
        documentDaoConfig.clearIdentityScope();
        documentFileDaoConfig.clearIdentityScope();
        episodeDaoConfig.clearIdentityScope();
        eventDaoConfig.clearIdentityScope();
        folderDaoConfig.clearIdentityScope();
        langDaoConfig.clearIdentityScope();
        recipientDaoConfig.clearIdentityScope();
        sensorDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        userCheckListDaoConfig.clearIdentityScope();
        wOEntityDaoConfig.clearIdentityScope();
    }

    public BeaconDao getBeaconDao() {
        return beaconDao;
    }

    public CheckListDao getCheckListDao() {
        return checkListDao;
    }

    public DocumentDao getDocumentDao() {
        return documentDao;
    }

    public DocumentFileDao getDocumentFileDao() {
        return documentFileDao;
    }

    public EpisodeDao getEpisodeDao() {
        return episodeDao;
    }

    public EventDao getEventDao() {
        return eventDao;
    }

    public FolderDao getFolderDao() {
        return folderDao;
    }

    public LangDao getLangDao() {
        return langDao;
    }

    public RecipientDao getRecipientDao() {
        return recipientDao;
    }

    public SensorDao getSensorDao() {
        return sensorDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public UserCheckListDao getUserCheckListDao() {
        return userCheckListDao;
    }

    public WOEntityDao getWOEntityDao() {
        return wOEntityDao;
    }

}
