/*
 * Maps DocumentFile objects to the documentFile table, keyed by the text id. bindValues writes id,
 * hash and docName to statement parameters 1 to 3, readKey and readEntity read them back from a
 * cursor at a given offset, and getKey, hasKey and updateKeyAfterInsert give greenDAO the id as
 * the entity's key.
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
 * DAO for table "documentFile".
 */
public class DocumentFileDao extends AbstractDao<DocumentFile, String> {

    public static final String TABLENAME = "documentFile";

    /**
     * Properties of entity DocumentFile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks Id as the primary key property.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Hash = new Property(1, String.class, "hash", false, "HASH");
        public final static Property DocName = new Property(2, String.class, "docName", false, "DOC_NAME");
    }


    public DocumentFileDao(DaoConfig config) {
        super(config);
    }
    
    public DocumentFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so a second row with the same id is rejected and a row
        // without an id cannot be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"documentFile\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"HASH\" TEXT," + // 1: hash
                "\"DOC_NAME\" TEXT);"); // 2: docName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"documentFile\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DocumentFile entity) {
        // Clearing keeps a null hash or docName from reusing a value bound for the previous
        // entity; a null id stays unbound and meets the NOT NULL rule.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String hash = entity.getHash();
        if (hash != null) {
            stmt.bindString(2, hash);
        }
 
        String docName = entity.getDocName();
        if (docName != null) {
            stmt.bindString(3, docName);
        }
    }

    /**
     * Same binding as the overload above, for plain Android statements; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DocumentFile entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String hash = entity.getHash();
        if (hash != null) {
            stmt.bindString(2, hash);
        }
 
        String docName = entity.getDocName();
        if (docName != null) {
            stmt.bindString(3, docName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, the first of this entity's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DocumentFile readEntity(Cursor cursor, int offset) {
        // With offset 0, column 0 gives id, 1 hash and 2 docName; NULL cells become null.
        DocumentFile entity = new DocumentFile(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DocumentFile entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setHash(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDocName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DocumentFile entity, long rowId) {
        // The key is the caller-set text id, so SQLite's numeric rowId is not used.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DocumentFile entity) {
        // Null-safe, returning null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(DocumentFile entity) {
        // Reports a key only when id is set; unlike getKey, a null entity throws here.
        return entity.getId() != null;
    }

}
