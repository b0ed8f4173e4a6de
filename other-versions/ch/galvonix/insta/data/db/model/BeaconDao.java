/*
 * Maps Beacon objects to the greenDAO table beacon, whose TEXT primary key is MINOR_ID, so each
 * minorId is stored at most once. Writes bind entity fields to statement slots in column order,
 * and reads rebuild entities from cursor columns at the same positions. Every key callback answers
 * with minorId.
 */
package ch.galvonix.insta.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BeaconDao extends AbstractDao<Beacon, String> {

    public static final String TABLENAME = "beacon";

    public BeaconDao(DaoConfig config) {
        super(config);
    }
    
    public BeaconDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static class Properties {
        /**
         * Each Property's first argument is its column position, used as the cursor offset, while
         * bind indexes are that position plus one. The fourth argument marks MinorId as the key.
         */
        public final static Property Uuid = new Property(0, String.class, "uuid", false, "UUID");
        public final static Property MinorId = new Property(1, String.class, "minorId", true, "MINOR_ID");
        public final static Property MajorId = new Property(2, String.class, "majorId", false, "MAJOR_ID");
        public final static Property Order = new Property(3, double.class, "order", false, "ORDER");
        public final static Property Timestamp = new Property(4, long.class, "timestamp", false, "TIMESTAMP");
    }


    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The flag only adds IF NOT EXISTS; DaoMaster.OpenHelper.onCreate passes false, so
        // creating over an existing table raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"beacon\" (" + //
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
        // Clearing first makes any field skipped below bind as NULL instead of keeping the
        // previous entity's value. A null minorId then hits the NOT NULL primary key, and the
        // insert fails.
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
        // Order and timestamp are primitives, so they are always bound; a Beacon built with the
        // no-argument constructor stores 0.0 and 0.
        stmt.bindDouble(4, entity.getOrder());
        stmt.bindLong(5, entity.getTimestamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Beacon entity) {
        // Same binding as the DatabaseStatement overload, for the Android statement type; change
        // both together.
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
        // The key is column 1 (MINOR_ID), so it is read at offset + 1, not at offset.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    @Override
    public Beacon readEntity(Cursor cursor, int offset) {
        // Only the TEXT columns are null-checked; ORDER and TIMESTAMP are NOT NULL, so they are
        // read directly.
        Beacon entity = new Beacon( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uuid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // minorId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // majorId
            cursor.getDouble(offset + 3), // order
            cursor.getLong(offset + 4) // timestamp
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Beacon entity, int offset) {
        entity.setUuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMinorId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMajorId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrder(cursor.getDouble(offset + 3));
        entity.setTimestamp(cursor.getLong(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Beacon entity, long rowId) {
        // The key is the text minorId, so the SQLite rowId is ignored.
        return entity.getMinorId();
    }
    
    @Override
    public String getKey(Beacon entity) {
        if(entity != null) {
            return entity.getMinorId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Beacon entity) {
        // A null entity throws here, unlike getKey, which returns null for it.
        return entity.getMinorId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
