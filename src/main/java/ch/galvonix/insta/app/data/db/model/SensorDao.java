/*
 * Persists Sensor objects through greenDAO's AbstractDao in a table whose ID column is an integer
 * primary key taken from the entity, not generated. Every column is NOT NULL and every field
 * primitive, so bindValues binds all five and readEntity reads them without null checks. Since
 * hasKey always returns true, greenDAO's save always takes the update path, so a Sensor with a new
 * id has to go through an insert call.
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
 * DAO for table "sensor".
 */
public class SensorDao extends AbstractDao<Sensor, Long> {

    public static final String TABLENAME = "sensor";

    /**
     * Properties of entity Sensor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument true marks ID as the primary key; the int id is widened to long
         * wherever greenDAO needs the key.
         */
        public final static Property Id = new Property(0, int.class, "id", true, "ID");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
        public final static Property Result = new Property(3, int.class, "result", false, "RESULT");
        public final static Property Timestamp = new Property(4, long.class, "timestamp", false, "TIMESTAMP");
    }


    public SensorDao(DaoConfig config) {
        super(config);
    }
    
    public SensorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"sensor\" (" +
                "\"ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"STATUS\" INTEGER NOT NULL ," + // 2: status
                "\"RESULT\" INTEGER NOT NULL ," + // 3: result
                "\"TIMESTAMP\" INTEGER NOT NULL );"); // 4: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sensor\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Sensor entity) {
        stmt.clearBindings();
        // The id is always bound, so the entity's own id becomes the row id; 0 from the
        // no-argument constructor is stored as 0.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getResult());
        stmt.bindLong(5, entity.getTimestamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Sensor entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getResult());
        stmt.bindLong(5, entity.getTimestamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Sensor readEntity(Cursor cursor, int offset) {
        // No isNull checks are needed because every column is NOT NULL; columns are read at offset
        // plus their ordinal.
        Sensor entity = new Sensor(
            cursor.getInt(offset + 0),
            cursor.getInt(offset + 1),
            cursor.getInt(offset + 2),
            cursor.getInt(offset + 3),
            cursor.getLong(offset + 4)
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Sensor entity, int offset) {
        entity.setId(cursor.getInt(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setResult(cursor.getInt(offset + 3));
        entity.setTimestamp(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Sensor entity, long rowId) {
        // Because ID is the row id, rowId equals the id already on the entity, so nothing is
        // written back.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Sensor entity) {
        if(entity != null) {
            // Widens the int id to the Long key type, e.g. id 7 gives key 7L.
            return (long) entity.getId();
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
    public boolean hasKey(Sensor entity) {
        // Every Sensor counts as already stored, so greenDAO's save always updates by ID rather
        // than inserting.
        return true;
    }

}
