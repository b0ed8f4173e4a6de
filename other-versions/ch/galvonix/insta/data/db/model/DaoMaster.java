/*
 * Ties the schema together at version 4: it creates and drops the tables of all thirteen DAOs and
 * registers each DAO class so sessions can build them. Its open helpers create the tables on a new
 * database. newSession builds sessions that share the registered configurations and the wrapped
 * Database. DevOpenHelper instead rebuilds the whole schema on any upgrade.
 */
package ch.galvonix.insta.data.db.model;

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
     * Every open helper passes this on; a stored database version lower than it triggers
     * onUpgrade, which in DbOpenHelper rebuilds only when the new version is 3 or 4.
     */
    public static final int SCHEMA_VERSION = 4;

    /**
     * Every DAO appears in createAllTables, dropAllTables and the constructor, so a new entity
     * must be added to all three.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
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
    
    public static void dropAllTables(Database db, boolean ifExists) {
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
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false makes an existing table an error, so this must run on an empty
            // database or after dropAllTables.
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
            // Drops with IF EXISTS so a missing table doesn't stop the upgrade, then recreates the
            // schema; all stored rows are lost on every upgrade.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase so both constructors share the
        // same setup.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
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
        // With the Session identity scope, loading the same key twice within one session returns
        // the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Supply a pre-configured DevOpenHelper for creating development DaoSessions. */
    public static DaoSession newDevSession(Context context, String name) {
        // Opens the file writable through DevOpenHelper, so an older schema there is wiped before
        // the session is returned.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

}
