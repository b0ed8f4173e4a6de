/*
 * Persists WOEntity objects through greenDAO's AbstractDao in a table keyed by an autoincrementing
 * _id, with a nullable WORKORDER_ID and three NOT NULL integer columns. bindValues binds the
 * nullable id and workorderID only when set and the primitives always; readEntity null-checks only
 * those two nullable columns. After an insert, updateKeyAfterInsert stores the new id on the
 * entity, which is what hasKey and getKey later read.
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
 * DAO for table "woEntity".
 */
public class WOEntityDao extends AbstractDao<WOEntity, Long> {

    public static final String TABLENAME = "woEntity";

    /**
     * Properties of entity WOEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Not a key and not unique, so several rows may carry the same workorderID.
         */
        public final static Property WorkorderID = new Property(1, String.class, "workorderID", false, "WORKORDER_ID");
        /**
         * Declared as int, so it binds with bindLong and reads with getInt.
         */
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
        public final static Property StartTime = new Property(3, long.class, "startTime", false, "START_TIME");
        public final static Property Duration = new Property(4, long.class, "duration", false, "DURATION");
    }


    public WOEntityDao(DaoConfig config) {
        super(config);
    }
    
    public WOEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL on the last three columns matches the primitive fields, which always have a
        // value to bind.
        db.execSQL("CREATE TABLE " + constraint + "\"woEntity\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WORKORDER_ID\" TEXT," + // 1: workorderID
                "\"STATUS\" INTEGER NOT NULL ," + // 2: status
                "\"START_TIME\" INTEGER NOT NULL ," + // 3: startTime
                "\"DURATION\" INTEGER NOT NULL );"); // 4: duration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"woEntity\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WOEntity entity) {
        // Clearing first makes a null id or workorderID bind as NULL; a NULL _id lets SQLite
        // generate the key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String workorderID = entity.getWorkorderID();
        if (workorderID != null) {
            stmt.bindString(2, workorderID);
        }
        // Primitives are bound unconditionally; status goes through bindLong, widening its int.
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getStartTime());
        stmt.bindLong(5, entity.getDuration());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WOEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String workorderID = entity.getWorkorderID();
        if (workorderID != null) {
            stmt.bindString(2, workorderID);
        }
        // Must match the DatabaseStatement overload index for index.
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getStartTime());
        stmt.bindLong(5, entity.getDuration());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WOEntity readEntity(Cursor cursor, int offset) {
        // Only the id and workorderID columns need null checks; the NOT NULL ones map straight to
        // primitives. With offset 0, duration is read from column 4.
        WOEntity entity = new WOEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.getInt(offset + 2),
            cursor.getLong(offset + 3),
            cursor.getLong(offset + 4)
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WOEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWorkorderID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setStartTime(cursor.getLong(offset + 3));
        entity.setDuration(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WOEntity entity, long rowId) {
        // Writes the generated id back; e.g. if 9 is the highest id ever used, the new row and
        // entity get 10.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WOEntity entity) {
        if(entity != null) {
            // May be null for a WOEntity not yet inserted.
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
    public boolean hasKey(WOEntity entity) {
        // save updates when this is true and inserts otherwise, so a WOEntity must keep its id to
        // be updated rather than duplicated.
        return entity.getId() != null;
    }

}
