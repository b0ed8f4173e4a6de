/*
 * Opens the app database with the DaoMaster schema and, on an upgrade to version 3 or 4, drops and
 * recreates every table.
 */
package ch.galvonix.insta.data.db;

import android.content.Context;

import ch.galvonix.insta.data.db.model.DaoMaster;
import ch.galvonix.insta.di.ApplicationContext;
import ch.galvonix.insta.di.DatabaseInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.database.Database;

import timber.log.Timber;

@Singleton
public class DbOpenHelper extends DaoMaster.OpenHelper {

    @Inject
    public DbOpenHelper(@ApplicationContext Context context, @DatabaseInfo String dbName) {
        super(context, dbName);
        Timber.d("DbOpenHelper " + dbName);

    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        Timber.d( "DB_OLD_VERSION : " + oldVersion + ", DB_NEW_VERSION : " + newVersion);
        // With SCHEMA_VERSION at 4, opening a version 1, 2 or 3 database empties every table;
        // dropping first is needed because onCreate creates tables without IF NOT EXISTS.
        if (newVersion == 3 || newVersion == 4) {
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }
}
