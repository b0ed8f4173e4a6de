/*
 * Maps Event objects to the event table, one row per text id with the event's JSON. bindValues and
 * readEntity move the two fields between the entity and columns ID and JSON_OBJECT by position,
 * and the key methods expose the id so greenDAO works with events by it. createTable and dropTable
 * are static and take the Database directly, so they need no DAO instance.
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
 * DAO for table "event".
 */
public class EventDao extends AbstractDao<Event, String> {

    public static final String TABLENAME = "event";

    /**
     * Properties of entity Event.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 give the cursor column relative to the read offset, and one less than
         * the statement parameter.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property JsonObject = new Property(1, String.class, "jsonObject", false, "JSON_OBJECT");
    }


    public EventDao(DaoConfig config) {
        super(config);
    }
    
    public EventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primary key on ID: storing an id twice by plain insert fails, and a null id fails NOT
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"event\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"JSON_OBJECT\" TEXT);"); // 1: jsonObject
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"event\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Event entity) {
        // A reused statement would otherwise keep the last entity's values for fields that are
        // null now.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String jsonObject = entity.getJsonObject();
        if (jsonObject != null) {
            stmt.bindString(2, jsonObject);
        }
    }

    /**
     * Same as the DatabaseStatement overload; a change to one needs the same change to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Event entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String jsonObject = entity.getJsonObject();
        if (jsonObject != null) {
            stmt.bindString(2, jsonObject);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the id at offset, the first of this entity's columns, or null for a NULL cell.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Event readEntity(Cursor cursor, int offset) {
        // For example offset 2 reads id from column 2 and JSON from column 3.
        Event entity = new Event(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Event entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setJsonObject(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Event entity, long rowId) {
        // The key is the text id set before insert; SQLite's rowId is ignored.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Event entity) {
        // A null entity yields null rather than an exception.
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
    public boolean hasKey(Event entity) {
        // True only when the id is set; a null entity throws here.
        return entity.getId() != null;
    }

}
