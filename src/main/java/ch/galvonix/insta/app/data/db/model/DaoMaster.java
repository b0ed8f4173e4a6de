/*
 * Registers the thirteen generated DAOs of the schema on a database and opens greenDAO sessions
 * over it. The createAllTables and dropAllTables methods call each DAO's static table method in
 * the same order, and the constructor registers the same classes. A new entity must therefore be
 * added to all three lists. OpenHelper creates every table on first open, and DevOpenHelper also
 * drops and recreates them all on any upgrade.
 */
package ch.galvonix.insta.app.data.db.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers as the database version. When it rises above the version stored
     * on a device, the platform calls onUpgrade, and DbOpenHelper's rebuild branch checks this
     * value for 3 or 4.
     */
    public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The onCreate method passes false here, so plain CREATE TABLE is issued and fails if a
        // table already exists.
        BeaconDao.createTable(db, ifNotExists);
        CheckListDao.createTable(db, ifNotExists);
        DocumentDao.createTable(db, ifNotExists);
        DocumentFileDao.createTable(db, ifNotExists);
        EpisodeDao.createTable(db, ifNotExists);
        EventDao.createTable(db, ifNotExists);
        FolderDao.createTable(db, ifNotExists);
        LangDao.createTable(db, ifNotExists);
        RecipientDao.createTable(db, ifNotExists);
        SensorDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        UserCheckListDao.createTable(db, ifNotExists);
        WOEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists set to true, tables that were never created are skipped instead of raising
        // an error.
        BeaconDao.dropTable(db, ifExists);
        CheckListDao.dropTable(db, ifExists);
        DocumentDao.dropTable(db, ifExists);
        DocumentFileDao.dropTable(db, ifExists);
        EpisodeDao.dropTable(db, ifExists);
        EventDao.dropTable(db, ifExists);
        FolderDao.dropTable(db, ifExists);
        LangDao.dropTable(db, ifExists);
        RecipientDao.dropTable(db, ifExists);
        SensorDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        UserCheckListDao.dropTable(db, ifExists);
        WOEntityDao.dropTable(db, ifExists);
    }

    /** Opens a writable database through a DevOpenHelper and starts a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // The getWritableDb call opens or creates the file and runs onCreate or onUpgrade as
        // needed before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Hands SCHEMA_VERSION to the platform helper, which compares it with the stored
            // version when the database opens.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because a fresh database has no tables yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // All stored rows are lost: every table is dropped with IF EXISTS, then recreated
            // empty by onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database abstraction and delegates to the
        // constructor below.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds a DAO configuration kept in daoConfigMap, which newSession
        // hands to every DaoSession.
        registerDaoClass(BeaconDao.class);
        registerDaoClass(CheckListDao.class);
        registerDaoClass(DocumentDao.class);
        registerDaoClass(DocumentFileDao.class);
        registerDaoClass(EpisodeDao.class);
        registerDaoClass(EventDao.class);
        registerDaoClass(FolderDao.class);
        registerDaoClass(LangDao.class);
        registerDaoClass(RecipientDao.class);
        registerDaoClass(SensorDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(UserCheckListDao.class);
        registerDaoClass(WOEntityDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Uses session identity scope, under which a session returns the same cached object for
        // the same key, while the overload below lets the caller choose the scope.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
