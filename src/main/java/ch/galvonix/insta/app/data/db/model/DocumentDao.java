/*
 * Maps Document objects to the keyless document table for greenDAO. createTable and dropTable
 * handle the schema, bindValues writes an entity's three fields into insert or update statements
 * by position, and readEntity builds or refills an entity from a cursor row. Every key hook
 * returns null or false, since the table has no primary key.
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
 * DAO for table "document".
 */
public class DocumentDao extends AbstractDao<Document, Void> {

    public static final String TABLENAME = "document";

    /**
     * Properties of entity Document.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's ordinal, which the read methods add to the
         * cursor offset and the bind methods shift up by one.
         */
        public final static Property SetId = new Property(0, String.class, "setId", false, "SET_ID");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property JsonObject = new Property(2, String.class, "jsonObject", false, "JSON_OBJECT");
    }


    public DocumentDao(DaoConfig config) {
        super(config);
    }
    
    public DocumentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY and no NOT NULL, so the table accepts duplicate ids and rows of all
        // nulls.
        db.execSQL("CREATE TABLE " + constraint + "\"document\" (" +
                "\"SET_ID\" TEXT," + // 0: setId
                "\"ID\" TEXT," + // 1: id
                "\"JSON_OBJECT\" TEXT);"); // 2: jsonObject
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"document\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Document entity) {
        // Clearing first matters when a statement is reused: a null field then binds as SQL NULL
        // rather than a value left from the previous entity.
        stmt.clearBindings();
 
        String setId = entity.getSetId();
        if (setId != null) {
            // Statement parameters start at 1, so column ordinal 0 binds at 1.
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

    /**
     * Same binding for the plain Android statement; the two overloads must change together or the
     * two write paths store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Document entity) {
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

    /**
     * There is no key column to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Document readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; at offset 0 columns 0, 1
        // and 2 fill setId, id and jsonObject, and a NULL cell gives null.
        Document entity = new Document(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Document entity, int offset) {
        // Refills an existing object in the same column order as the constructor path.
        entity.setSetId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJsonObject(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(Document entity, long rowId) {
        // rowId is ignored because the entity holds no key to update.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Document entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(Document entity) {
        // Always false: no Document ever carries a key.
        return false;
    }

}
