/*
 * Maps CheckList objects to the checkList table for greenDAO. The entity has no key: the key type
 * is Void, readKey, getKey and updateKeyAfterInsert return null, and hasKey returns false. Rows
 * are therefore told apart only by their column values. Columns 0 to 2 (SET_ID, ID, JSON_OBJECT)
 * line up across Properties, createTable, the binders and the cursor readers.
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
 * DAO for table "checkList".
 */
public class CheckListDao extends AbstractDao<CheckList, Void> {

    public static final String TABLENAME = "checkList";

    /**
     * Properties of entity CheckList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * None of the three properties is flagged as a primary key (the fourth argument is false),
         * so no key column exists.
         */
        public final static Property SetId = new Property(0, String.class, "setId", false, "SET_ID");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property JsonObject = new Property(2, String.class, "jsonObject", false, "JSON_OBJECT");
    }


    public CheckListDao(DaoConfig config) {
        super(config);
    }
    
    public CheckListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All three columns are nullable TEXT with no PRIMARY KEY or UNIQUE constraint, so saving
        // the same id twice stores two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"checkList\" (" +
                "\"SET_ID\" TEXT," + // 0: setId
                "\"ID\" TEXT," + // 1: id
                "\"JSON_OBJECT\" TEXT);"); // 2: jsonObject
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"checkList\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckList entity) {
        // Clearing first stops a value bound for an earlier entity from staying in a slot whose
        // field is now null and therefore skipped.
        stmt.clearBindings();
 
        String setId = entity.getSetId();
        if (setId != null) {
            stmt.bindString(1, setId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String jsonObject = entity.getJsonObject();
        if (jsonObject != null) {
            stmt.bindString(3, jsonObject);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckList entity) {
        // Mirrors the DatabaseStatement binder for the SQLiteStatement path, with the same slots 1
        // to 3.
        stmt.clearBindings();
 
        String setId = entity.getSetId();
        if (setId != null) {
            stmt.bindString(1, setId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String jsonObject = entity.getJsonObject();
        if (jsonObject != null) {
            stmt.bindString(3, jsonObject);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Returns null because there is no key column to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CheckList readEntity(Cursor cursor, int offset) {
        // Reads setId, id and jsonObject from offset+0 to offset+2, mapping SQL NULL to a Java
        // null.
        CheckList entity = new CheckList(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // setId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // jsonObject
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CheckList entity, int offset) {
        entity.setSetId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJsonObject(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(CheckList entity, long rowId) {
        // Does not keep the rowId, because the entity has no key field to hold it.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CheckList entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(CheckList entity) {
        // Always returns false, so no CheckList ever reports a key.
        return false;
    }

}
