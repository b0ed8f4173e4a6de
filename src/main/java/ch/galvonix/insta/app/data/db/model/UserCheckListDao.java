/*
 * Stores UserCheckList objects through greenDAO's AbstractDao in a table of two nullable text
 * columns with no primary key. bindValues writes episodeId and jsonObject at indices 1 and 2,
 * readEntity reads them back at offset and offset plus 1, and Properties and createTable fix that
 * same order. The key methods return null or false, so rows can be reached only by queries on
 * EPISODE_ID or JSON_OBJECT, and save inserts every time.
 */
package ch.galvonix.insta.app.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "userCheckList".
 */
public class UserCheckListDao extends AbstractDao<UserCheckList, Void> {

    /**
     * The table name is mixed case and is always quoted in the SQL below, matching this constant.
     */
    public static final String TABLENAME = "userCheckList";

    /**
     * Properties of entity UserCheckList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 are the column positions; false means neither column is a primary key.
         */
        public final static Property EpisodeId = new Property(0, String.class, "episodeId", false, "EPISODE_ID");
        public final static Property JsonObject = new Property(1, String.class, "jsonObject", false, "JSON_OBJECT");
    }


    public UserCheckListDao(DaoConfig config) {
        super(config);
    }
    
    public UserCheckListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Nothing here is UNIQUE, so saving the same episodeId twice leaves two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"userCheckList\" (" +
                "\"EPISODE_ID\" TEXT," + // 0: episodeId
                "\"JSON_OBJECT\" TEXT);"); // 1: jsonObject
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"userCheckList\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserCheckList entity) {
        // Clearing first stops a null field from silently keeping the previous entity's binding on
        // this reused statement.
        stmt.clearBindings();
 
        String episodeId = entity.getEpisodeId();
        if (episodeId != null) {
            stmt.bindString(1, episodeId);
        }
 
        String jsonObject = entity.getJsonObject();
        if (jsonObject != null) {
            stmt.bindString(2, jsonObject);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserCheckList entity) {
        // Must bind exactly as the DatabaseStatement overload does.
        stmt.clearBindings();
 
        String episodeId = entity.getEpisodeId();
        if (episodeId != null) {
            stmt.bindString(1, episodeId);
        }
 
        String jsonObject = entity.getJsonObject();
        if (jsonObject != null) {
            stmt.bindString(2, jsonObject);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public UserCheckList readEntity(Cursor cursor, int offset) {
        // A NULL column yields a null field; with offset 2, episodeId comes from column 2 and
        // jsonObject from column 3.
        UserCheckList entity = new UserCheckList(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserCheckList entity, int offset) {
        entity.setEpisodeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setJsonObject(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(UserCheckList entity, long rowId) {
        // The row id SQLite reports is dropped because the entity has no field for it.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(UserCheckList entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(UserCheckList entity) {
        // Always false, so greenDAO's save never takes the update path for this entity.
        return false;
    }

}
