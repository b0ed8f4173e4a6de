/*
 * Maps Beacon objects to rows of the beacon table for greenDAO, using minorId as the String
 * primary key. The column positions 0 to 4 are shared by Properties, createTable, the cursor
 * readers (counted from an offset) and the statement binders (counted from 1), so any column
 * change must be made in all of them together. The readKey, getKey, hasKey and
 * updateKeyAfterInsert methods all take the key from minorId, not from the SQLite row id.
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
 * DAO for table "beacon".
 */
public class BeaconDao extends AbstractDao<Beacon, String> {

    public static final String TABLENAME = "beacon";

    /**
     * Properties of entity Beacon.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index that the cursor readers add to their offset, and
         * the fourth flags the primary key, which is true only for MinorId.
         */
        public final static Property Uuid = new Property(0, String.class, "uuid", false, "UUID");
        public final static Property MinorId = new Property(1, String.class, "minorId", true, "MINOR_ID");
        public final static Property MajorId = new Property(2, String.class, "majorId", false, "MAJOR_ID");
        public final static Property Order = new Property(3, double.class, "order", false, "ORDER");
        public final static Property Timestamp = new Property(4, long.class, "timestamp", false, "TIMESTAMP");
    }


    public BeaconDao(DaoConfig config) {
        super(config);
    }
    
    public BeaconDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes creating a table that already exists a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UUID and MAJOR_ID may be NULL, while MINOR_ID must be present and unique. ORDER and
        // TIMESTAMP are NOT NULL because they come from primitives, which always have a value.
        db.execSQL("CREATE TABLE " + constraint + "\"beacon\" (" +
                "\"UUID\" TEXT," + // 0: uuid
                "\"MINOR_ID\" TEXT PRIMARY KEY NOT NULL ," + // 1: minorId
                "\"MAJOR_ID\" TEXT," + // 2: majorId
                "\"ORDER\" REAL NOT NULL ," + // 3: order
                "\"TIMESTAMP\" INTEGER NOT NULL );"); // 4: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"beacon\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Beacon entity) {
        // Clearing comes first because null strings are skipped rather than bound. Without it, a
        // value bound for the previous entity would stay in that slot.
        stmt.clearBindings();
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            // Statement slots count from 1, so column index 0 (uuid) binds to slot 1 and
            // timestamp, at index 4, binds to slot 5.
            stmt.bindString(1, uuid);
        }
 
        String minorId = entity.getMinorId();
        if (minorId != null) {
            stmt.bindString(2, minorId);
        }
 
        String majorId = entity.getMajorId();
        if (majorId != null) {
            stmt.bindString(3, majorId);
        }
        stmt.bindDouble(4, entity.getOrder());
        stmt.bindLong(5, entity.getTimestamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Beacon entity) {
        // Binds in the same way as the DatabaseStatement overload, but on the raw Android
        // SQLiteStatement path, so the two must be changed together.
        stmt.clearBindings();
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }
 
        String minorId = entity.getMinorId();
        if (minorId != null) {
            stmt.bindString(2, minorId);
        }
 
        String majorId = entity.getMajorId();
        if (majorId != null) {
            stmt.bindString(3, majorId);
        }
        stmt.bindDouble(4, entity.getOrder());
        stmt.bindLong(5, entity.getTimestamp());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 1 (MINOR_ID) counted from offset, which is the entity's first column
        // in the cursor.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public Beacon readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 through offset+4. With offset 0, a row (U, 5, 7, 1.2, 1000) gives
        // uuid U, minorId 5, majorId 7, order 1.2 and timestamp 1000. The string columns check
        // isNull first, and the primitive columns are read directly.
        Beacon entity = new Beacon(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uuid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // minorId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // majorId
            cursor.getDouble(offset + 3), // order
            cursor.getLong(offset + 4) // timestamp
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Beacon entity, int offset) {
        // Refills an existing instance in place, reading columns in the same order as the reader
        // that builds a new one.
        entity.setUuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMinorId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMajorId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrder(cursor.getDouble(offset + 3));
        entity.setTimestamp(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Beacon entity, long rowId) {
        // Ignores the row id assigned by SQLite, because the key is the minorId already held by
        // the entity.
        return entity.getMinorId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Beacon entity) {
        if(entity != null) {
            return entity.getMinorId();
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
    public boolean hasKey(Beacon entity) {
        // Reports a key only when minorId is set.
        return entity.getMinorId() != null;
    }

}
