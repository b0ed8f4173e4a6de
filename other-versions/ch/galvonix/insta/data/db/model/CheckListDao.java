/*
 * Maps CheckList objects to the greenDAO table checkList, which has three nullable TEXT columns
 * and no declared primary key. Writes bind setId, id and jsonObject to slots 1 to 3, and reads
 * rebuild them from cursor offsets 0 to 2. Every key callback reports that no key exists.
 */
package ch.galvonix.insta.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CheckListDao extends AbstractDao<CheckList, Void> {

    public static final String TABLENAME = "checkList";

    public CheckListDao(DaoConfig config) {
        super(config);
    }

    public CheckListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static class Properties {
        public final static Property SetId = new Property(0, String.class, "setId", false, "SET_ID");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property JsonObject = new Property(2, String.class, "jsonObject", false, "JSON_OBJECT");
    }


    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is an ordinary TEXT column, neither PRIMARY KEY nor UNIQUE, so inserting the same
        // CheckList twice leaves two rows, and matching rows by id needs a query on that column.
        db.execSQL("CREATE TABLE " + constraint + "\"checkList\" (" + //
                "\"SET_ID\" TEXT," + // 0: setId
                "\"ID\" TEXT," + // 1: id
                "\"JSON_OBJECT\" TEXT);"); // 2: jsonObject
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"checkList\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckList entity) {
        // Clearing first turns any null field skipped below into NULL instead of a value left from
        // the previous bind.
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
        // Same binding as the DatabaseStatement overload; keep both identical.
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
        // No key column exists, so there is nothing to read.
        return null;
    }

    @Override
    public CheckList readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order setId, id, jsonObject, which matches the column
        // order.
        CheckList entity = new CheckList( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // setId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // jsonObject
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CheckList entity, int offset) {
        // Every column may be NULL, so each is null-checked before reading.
        entity.setSetId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJsonObject(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Void updateKeyAfterInsert(CheckList entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * Always null, even for a non-null entity, consistent with hasKey returning false.
     */
    @Override
    public Void getKey(CheckList entity) {
        return null;
    }

    @Override
    public boolean hasKey(CheckList entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
